/*
 * An immutable value pairing an event participant with its duel side, winner flag, optional info
 * text and favorite flags.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase

import eu.ralravik.multiplatform.DuelSide
import eu.ralravik.multiplatform.repository.model.EventParticipant

data class ParticipantModel(
    val participant: EventParticipant,
    val side: DuelSide,
    val isWinner: Boolean,
    val info: String?,
    val favoritesEnabled: Boolean,
    val isFavorite: Boolean
)
