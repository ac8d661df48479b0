/*
 * Offers a one-participant and a two-participant stage model, each matching participant ids to
 * asset container models.
 */
package eu.ralravik.multiplatform.components.headers.match.participant

import eu.ralravik.multiplatform.DuelSide
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel

interface HeadersMatchParticipantStageComponentModel {
    data class Single(
        val participantId: String,
        val singleParticipant: AssetsContainerComponentModel,
    ) : HeadersMatchParticipantStageComponentModel

    /**
     * The pair variant keeps first and second ids with their assets, plus a duel side that Single
     * lacks.
     */
    data class Double(
        val side: DuelSide,
        val firstParticipantId: String,
        val firstParticipant: AssetsContainerComponentModel,
        val secondParticipantId: String,
        val secondParticipant: AssetsContainerComponentModel
    ) : HeadersMatchParticipantStageComponentModel
}
