/*
 * Holds the display-ready texts and image for one event report, all already formatted by
 * EventReportViewStateFactory.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventReport

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class EventReportViewState internal constructor(
    val title: String,
    val authorName: String,
    val image: MultiResolutionImage,
    val published: String,
    val photoSource: String,
    val content: String,
    val settingsAdjust: String,
    val description: String
)
