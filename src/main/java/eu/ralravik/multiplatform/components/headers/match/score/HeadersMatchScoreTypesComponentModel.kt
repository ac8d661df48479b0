/*
 * Combines a live flag and an EventScore with separate nullable serve models for the home and away
 * sides.
 */
package eu.ralravik.multiplatform.components.headers.match.score

import eu.ralravik.multiplatform.scoreFormatter.result.EventScore

data class HeadersMatchScoreTypesComponentModel(
    val isLive: Boolean,
    val eventScore: EventScore,
    val homeServe: HeadersMatchScoreServeComponentModel?,
    val awayServe: HeadersMatchScoreServeComponentModel?,
)
