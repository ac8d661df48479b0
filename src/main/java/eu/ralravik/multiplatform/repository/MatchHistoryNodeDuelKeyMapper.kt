/*
 * Returns a new DuelKey constructed from the input's eventId.
 */
package eu.ralravik.multiplatform.repository

internal val MatchHistoryNodeDuelKeyMapper: (DuelKey) -> DuelKey

    = { DuelKey(it.eventId) }
