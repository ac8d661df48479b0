/*
 * Drops the bookmaker id, so every bookmaker shares its event's DuelKey.
 */
package eu.ralravik.multiplatform.repository

internal val LiveOddsKeyMapper: (EventBookmakerKey) -> DuelKey

    = { DuelKey(it.eventId) }
