/*
 * Holds the highlights rows in list order; the list is empty by default.
 */
package eu.ralravik.multiplatform.feed.highlights.data

class Highlights(
    val items: List<HighlightItem> = listOf()
)
