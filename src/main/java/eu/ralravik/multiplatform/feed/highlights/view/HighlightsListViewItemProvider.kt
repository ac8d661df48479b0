package eu.ralravik.multiplatform.feed.highlights.view

import eu.ralravik.multiplatform.feed.highlights.data.HighlightItem

/**
 * Makes the platform's list items (V) for the items of a highlights list.
 */
interface HighlightsListViewItemProvider<V> {
    fun highlight(highlightItem: HighlightItem.Highlight): V

    fun highlightTop(highlightItem: HighlightItem.HighlightTop, tabId: String, eventId: String): V

    /**
     * The top highlight with the items that frame it.
     */
    fun highlightTopWithBorders(highlightItem: HighlightItem.HighlightTop, tabId: String, eventId: String): List<V>

    fun highlightHeader(highlightItem: HighlightItem.Header): V

    fun highlightDelimiter(): V
}
