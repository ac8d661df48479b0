/*
 * Fills the menu header view holder with the translated most-popular-searches label and the
 * surface background colour.
 */
package eu.ralravik.RalraVik_cz.view.search.header

import android.content.Context

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.sidemenu.MenuHeaderViewHolder
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.translate.Translate
import javax.inject.Inject

class HeaderFiller @Inject constructor(
    private val translate: Translate
): ViewHolderFiller<MenuHeaderViewHolder, Any> {

    /**
     * The model is never read, so any object may be passed and the header looks the same every
     * time.
     */
    override fun fillHolder(context: Context, holder: MenuHeaderViewHolder, model: Any) {
        holder.label.text = translate.get(R.string.PHP_TRANS_SEARCH_MOST_POPULAR_SEARCHES)
        holder.root.setBackgroundResource(R.color.surface_bg)
    }
}
