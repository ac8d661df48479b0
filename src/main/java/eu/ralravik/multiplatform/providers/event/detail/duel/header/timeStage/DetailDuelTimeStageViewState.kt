/*
 * Holds the one time-and-stage component model the duel detail header shows, as built by the
 * factory.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header.timeStage

import eu.ralravik.multiplatform.components.headers.match.score.ActiveMatchTimeStageComponentModel

data class DetailDuelTimeStageViewState(
    val timeStageComponentModel: ActiveMatchTimeStageComponentModel
)
