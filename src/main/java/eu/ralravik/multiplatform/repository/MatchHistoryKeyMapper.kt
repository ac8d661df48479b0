/*
 * Returns the key unchanged, so content and signature keys coincide.
 */
package eu.ralravik.multiplatform.repository

internal val MatchHistoryKeyMapper: (DuelKey) -> DuelKey

    = { it }
