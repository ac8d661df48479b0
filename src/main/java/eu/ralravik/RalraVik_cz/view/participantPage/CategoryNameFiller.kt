package eu.ralravik.RalraVik_cz.view.participantPage

import android.content.Context
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

/**
 * Writes the category name into the header row; a missing name clears the row's text.
 */
class CategoryNameFiller : ViewHolderFiller<CategoryNameViewHolder, CategoryNameModel> {
    override fun fillHolder(context: Context?, holder: CategoryNameViewHolder, model: CategoryNameModel) {
        holder.categoryName.text = model.categoryName ?: ""
    }
}
