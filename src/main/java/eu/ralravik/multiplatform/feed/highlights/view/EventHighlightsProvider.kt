/*
 * Maps parsed highlights to view items through a supplied item provider, keeping the order of the
 * highlights list. It also returns the top highlights on their own.
 */
package eu.ralravik.multiplatform.feed.highlights.view

import eu.ralravik.multiplatform.feed.highlights.data.HighlightItem
import eu.ralravik.multiplatform.feed.highlights.data.Highlights

class EventHighlightsProvider<V>(
    private val highlightsListViewItemProvider: HighlightsListViewItemProvider<V>,
    private val highlights: Highlights
) {

    fun getTopHighlights(): List<HighlightItem.HighlightTop> {
        return highlights.items.filterIsInstance<HighlightItem.HighlightTop>()
    }

    fun makeViewList(
        tabName: String,
        eventId: String
    ): List<V> {
        // flatMap lets a top highlight become the list returned by highlightTopWithBorders, which
        // takes the tab name and event id. Every other kind of item gives exactly one view item.
        return highlights.items.flatMap { highlight ->
            when (highlight) {
                is HighlightItem.Highlight -> listOf(highlightsListViewItemProvider.highlight(highlight))
                is HighlightItem.HighlightTop -> highlightsListViewItemProvider.highlightTopWithBorders(
                    highlight, tabName, eventId
                )
                is HighlightItem.Header -> listOf(highlightsListViewItemProvider.highlightHeader(highlight))
                is HighlightItem.Delimiter -> listOf(highlightsListViewItemProvider.highlightDelimiter())
            }
        }
    }
}
