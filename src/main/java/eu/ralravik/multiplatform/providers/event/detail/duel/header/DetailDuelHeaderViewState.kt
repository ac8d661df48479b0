/*
 * Immutable view state for the header of a duel event detail, carrying only the assembled score
 * box model.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header

import eu.ralravik.multiplatform.components.headers.match.HeadersMatchScoreBoxComponentModel

data class DetailDuelHeaderViewState(
    val scoreBox: HeadersMatchScoreBoxComponentModel,
)
