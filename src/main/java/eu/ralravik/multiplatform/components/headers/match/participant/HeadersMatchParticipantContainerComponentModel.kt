/*
 * Groups the follow stage, participant stage and name labels for one side of a match header into
 * one immutable model that needs no configuration.
 */
package eu.ralravik.multiplatform.components.headers.match.participant

import eu.ralravik.multiplatform.DuelSide
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersMatchParticipantContainerComponentModel(
    val followStage: HeadersMatchParticipantFollowStageComponentModel,
    val participantStage: HeadersMatchParticipantStageComponentModel,
    val labels: HeadersMatchParticipantLabelsComponentModel,
    val side: DuelSide,
) : EmptyConfigUIComponentModel
