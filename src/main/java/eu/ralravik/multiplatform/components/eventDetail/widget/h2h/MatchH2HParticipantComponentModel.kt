/*
 * Holds the two sides of a head-to-head row: each participant's label, an optional image model
 * that may be null, and a separate winner flag per side, which nothing here keeps mutually
 * exclusive.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.h2h

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.ImageModel

data class MatchH2HParticipantComponentModel(
    val homeParticipant: String,
    val awayParticipant: String,
    val homeParticipantImageModel: ImageModel?,
    val awayParticipantImageModel: ImageModel?,
    val homeParticipantIsWinner: Boolean,
    val awayParticipantIsWinner: Boolean
) : EmptyConfigUIComponentModel
