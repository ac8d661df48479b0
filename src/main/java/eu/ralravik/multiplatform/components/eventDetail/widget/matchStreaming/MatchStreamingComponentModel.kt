/*
 * Carries a required title and an optional subtitle for a match streaming component.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.matchStreaming

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchStreamingComponentModel(
    val title: String,
    val subtitle: String?,
) : EmptyConfigUIComponentModel
