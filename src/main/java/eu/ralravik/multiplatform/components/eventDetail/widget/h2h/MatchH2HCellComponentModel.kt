/*
 * Combines an event id with left, participant and right content models into one cell, with
 * isHighlighted defaulting to false.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.h2h

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchH2HCellComponentModel(
    val eventId: String,
    val leftContent: MatchLeftContentComponentModel,
    val participantContent: MatchH2HParticipantComponentModel,
    val rightContent: MatchRightStackH2HComponentModel,
    val isHighlighted: Boolean = false
) : EmptyConfigUIComponentModel
