/*
 * Fills a large event detail section header by copying the model's name into the header text view
 * of its binding.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list

import android.content.Context
import eu.ralravik.RalraVik_cz.databinding.EventDetailHeaderBigBinding
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

class SectionHeaderFiller : ViewHolderFiller<EventDetailHeaderBigBinding, SectionHeaderModel> {
    override fun fillHolder(context: Context?, holder: EventDetailHeaderBigBinding, model: SectionHeaderModel) {
        holder.header.text = model.name()
    }
}
