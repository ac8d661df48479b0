/*
 * Pairs a participant id with a nullable integer icon in an immutable model needing no
 * configuration.
 */
package eu.ralravik.multiplatform.components.headers.match.participant

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersMatchParticipantFollowStageComponentModel(
    val icon: Int?,
    val participantId: String,
) : EmptyConfigUIComponentModel
