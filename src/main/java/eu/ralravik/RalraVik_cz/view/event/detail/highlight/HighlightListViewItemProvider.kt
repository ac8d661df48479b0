/*
 * Turns each kind of highlight list entry into a TabFragmentListableWrapper that pairs a model
 * with a convert-view manager and a list view type, so the event detail tab list can draw rows,
 * headers, delimiters and top items. All managers come from one ConvertViewManagerResolver, which
 * by default is the one configured for the sport found by sportId. A top item gets its model from
 * MediaTopItemUseCase together with a click callback that sends the click to the event's
 * communicator. highlightTopWithBorders returns an empty summary border followed by that same top
 * item.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight

import eu.ralravik.RalraVik_cz.sportList.Dependency
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModelImpl
import eu.ralravik.RalraVik_cz.view.event.detail.summary.EmptyTabListableFactory
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventCommunicatorsHolder
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface
import eu.ralravik.multiplatform.feed.highlights.data.HighlightItem
import eu.ralravik.multiplatform.feed.highlights.view.HighlightsListViewItemProvider
import eu.ralravik.multiplatform.ui.detail.summary.MediaTopItemModel
import eu.ralravik.multiplatform.ui.detail.summary.MediaTopItemUseCase

class HighlightListViewItemProvider @JvmOverloads constructor(
    sportId: Int,
    private val convertViewManagerResolver: ConvertViewManagerResolver =
        Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(sportId))).convertViewManagerResolver(),
    private val emptyTabListableFactory: EmptyTabListableFactory = EmptyTabListableFactory(),
    private val mediaTopItemUseCase: MediaTopItemUseCase = MediaTopItemUseCase(),
) : HighlightsListViewItemProvider<TabListableInterface> {

    /**
     * The highlight item itself is the row model, so the row is drawn straight from the feed data.
     */
    override fun highlight(highlightItem: HighlightItem.Highlight): TabFragmentListableWrapper<HighlightItem> {
        return TabFragmentListableWrapper(
            highlightItem,
            convertViewManagerResolver.forHighlight(),
            TabListableInterface.ViewType.HIGHLIGHT_ROW
        )
    }

    /**
     * A delimiter has no data to draw, so its model is null and only the scratch-row delimiter
     * manager and view type matter.
     */
    override fun highlightDelimiter(): TabListableInterface {
        return TabFragmentListableWrapper(
            null,
            convertViewManagerResolver.forEventScratchRowDelimiter(),
            TabListableInterface.ViewType.ROW_DELIMITER
        )
    }

    /**
     * Only the header text is carried over, wrapped in SectionHeaderModelImpl so the header reuses
     * the section header model type.
     */
    override fun highlightHeader(highlightItem: HighlightItem.Header): TabFragmentListableWrapper<SectionHeaderModel> {
        return TabFragmentListableWrapper(
            SectionHeaderModelImpl(highlightItem.text),
            convertViewManagerResolver.forHighlightHeader(),
            TabListableInterface.ViewType.HIGHLIGHT_HEADER
        )
    }

    override fun highlightTop(
        highlightItem: HighlightItem.HighlightTop,
        tabId: String,
        eventId: String
    ): TabFragmentListableWrapper<MediaTopItemModel> {
        // The lambda captures eventId, tabId and the item, and highlightTopModel runs only when
        // the lambda is invoked, not while the model is built here.
        val model = mediaTopItemUseCase.createHighlightTopItemModel(highlightItem) {
            highlightTopModel(
                eventId = eventId,
                highlightItem = highlightItem,
                tabId = tabId
            )
        }
        return TabFragmentListableWrapper(
            model,
            convertViewManagerResolver.forMediaTopItem(),
            TabListableInterface.ViewType.HIGHLIGHT_ROW_TOP
        )
    }

    /**
     * A click on a top highlight goes to the communicator of the event's detail screen shown at
     * click time, with the tab it was clicked in; with none registered the click does nothing.
     */
    private fun highlightTopModel(eventId: String, highlightItem: HighlightItem.HighlightTop, tabId: String) {
        EventCommunicatorsHolder.communicators[eventId]?.clickTopHighlight(
            highlightItem.url,
            tabId,
            highlightItem.isOfficial
        )
    }

    override fun highlightTopWithBorders(
        highlightItem: HighlightItem.HighlightTop,
        tabId: String,
        eventId: String
    ): List<TabListableInterface> {
        // The order matters to the list: the border comes first and the top item after it, giving
        // two entries.
        return listOf(
            emptyTabListableFactory.createSummaryEmptyBorder(),
            highlightTop(highlightItem, tabId, eventId),
        )
    }
}
