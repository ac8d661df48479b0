/*
 * Maps a DuelKey to itself, returning the same instance unchanged.
 */
package eu.ralravik.multiplatform.repository

internal object PlayerStatisticsNodeDuelKeyIdentity : (DuelKey) -> DuelKey {
    override fun invoke(it: DuelKey) = it
}
