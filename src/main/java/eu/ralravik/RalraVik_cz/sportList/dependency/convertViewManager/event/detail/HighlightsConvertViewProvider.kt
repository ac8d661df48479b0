/*
 * Creates two convert view managers for the event detail highlights tab on first use and caches
 * them: one for highlight rows, one for section headers. The row manager inflates the highlight
 * row layout, wraps it in a HighlightViewHolder and fills it through a HighlightFiller. That
 * filler is tagged with the HIGHLIGHTS tab name and uses the caller's incident decoder. The header
 * manager comes from EventDetailCVMFactory's big header.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.view.event.detail.highlight.list.HighlightViewHolder
import eu.ralravik.RalraVik_cz.view.event.detail.highlight.list.HighlightViewHolderFiller
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventDetailCVMFactory
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory
import eu.ralravik.multiplatform.feed.highlights.HighlightFiller
import eu.ralravik.multiplatform.feed.highlights.data.HighlightItem
import eu.ralravik.multiplatform.ui.view.image.IncidentDecoder

class HighlightsConvertViewProvider {

    private var highlightsConvertViewManager: ConvertViewManager<HighlightItem>? = null
    private var highlightHeadersConvertViewManager: ConvertViewManager<SectionHeaderModel>? = null

    /**
     * incidentDecoder is used only on the first call. Later calls return the cached manager even
     * if they pass a different decoder.
     */
    fun getHighlight(incidentDecoder: IncidentDecoder): ConvertViewManager<HighlightItem>? {
        if (highlightsConvertViewManager == null) {
            highlightsConvertViewManager = ConvertViewManagerImpl(
                    HighlightViewHolderFiller(
                            HighlightFiller(EventEntity.DetailTabs.HIGHLIGHTS.name, incidentDecoder)
                    ),
                    ClassViewHolderFactory(HighlightViewHolder::class.java),
                    InflaterViewFactory(R.layout.fragment_event_detail_tab_highlight_row_layout)
            )
        }
        // The return type is nullable, but this method always returns a non-null manager once the
        // branch above has run.
        return highlightsConvertViewManager
    }

    fun getHighlightHeader(): ConvertViewManager<SectionHeaderModel>? {
        if (highlightHeadersConvertViewManager == null) {
            // A new EventDetailCVMFactory is created just for this call, and only the header
            // manager it makes is kept.
            highlightHeadersConvertViewManager = EventDetailCVMFactory().createHeaderBigCVM()
        }
        return highlightHeadersConvertViewManager
    }

}
