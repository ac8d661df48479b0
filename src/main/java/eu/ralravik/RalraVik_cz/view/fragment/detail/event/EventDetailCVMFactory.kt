/*
 * Builds a convert view manager for the big section header from three parts: a filler, a binding
 * factory using EventDetailHeaderBigHolderFactory for EventDetailHeaderBigBinding, and a view
 * factory inflating event_detail_header_big.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.event

import android.content.Context
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.EventDetailHeaderBigBinding
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

/**
 * Convert view managers shared by several event detail tabs.
 */
class EventDetailCVMFactory {

    /**
     * The big section header (event_detail_header_big) showing the section's name.
     */
    fun createHeaderBigCVM(): ConvertViewManager<SectionHeaderModel> = ConvertViewManagerImpl(
        object : ViewHolderFiller<EventDetailHeaderBigBinding, SectionHeaderModel> {
            // Only the header text is set from the model; name() is written exactly as returned.
            override fun fillHolder(context: Context, holder: EventDetailHeaderBigBinding, model: SectionHeaderModel) {
                holder.header.text = model.name()
            }
        },
        ClassBindingFactory(EventDetailHeaderBigHolderFactory, EventDetailHeaderBigBinding::class.java),
        InflaterViewFactory(R.layout.event_detail_header_big)
    )
}
