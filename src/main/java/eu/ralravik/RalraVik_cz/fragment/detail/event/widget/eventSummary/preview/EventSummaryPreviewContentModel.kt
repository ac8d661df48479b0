/*
 * Holds the preview's text lines, show-more label and expanded flag.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview

data class EventSummaryPreviewContentModel(
    val content: List<String>,
    val showMoreText: String,
    val expanded: Boolean,
)
