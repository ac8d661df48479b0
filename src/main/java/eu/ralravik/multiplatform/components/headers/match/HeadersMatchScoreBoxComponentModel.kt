/*
 * Bundles one match header score box into a single immutable value: the home and away participant
 * containers, the score container, and the row of info boxes.
 */
package eu.ralravik.multiplatform.components.headers.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.headers.match.infoBoxes.HeaderMatchInfoBoxesComponentModel
import eu.ralravik.multiplatform.components.headers.match.participant.HeadersMatchParticipantContainerComponentModel
import eu.ralravik.multiplatform.components.headers.match.score.HeadersMatchScoreContainerComponentModel

/**
 * Home and away share one participant type, so only the field name tells which side a model is
 * for.
 */
data class HeadersMatchScoreBoxComponentModel(
    val homeParticipant: HeadersMatchParticipantContainerComponentModel,
    val awayParticipant: HeadersMatchParticipantContainerComponentModel,
    val score: HeadersMatchScoreContainerComponentModel,
    val infoBoxes: HeaderMatchInfoBoxesComponentModel
) : EmptyConfigUIComponentModel
