/*
 * Carries the header's home and away participant data as matching pairs of name, winner flag,
 * nullable favorite flag, nullable info text and logo.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

import eu.ralravik.multiplatform.ui.detail.header.ParticipantLogoModel

data class DuelParticipantsViewState(
    val homeName: String,
    val awayName: String,
    val homeIsWinner: Boolean,
    val awayIsWinner: Boolean,
    val homeIsFavorite: Boolean?,
    val awayIsFavorite: Boolean?,
    val homeInfo: String?,
    val awayInfo: String?,
    val homeImageModel: ParticipantLogoModel,
    val awayImageModel: ParticipantLogoModel,
)
