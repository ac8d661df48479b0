/*
 * Maps a DuelKey to itself and returns the same instance.
 */
package eu.ralravik.multiplatform.repository

internal object EventSummaryIncidentsKeyIdentity : (DuelKey) -> DuelKey {
    override fun invoke(it: DuelKey): DuelKey = it
}
