/*
 * Produces a new DuelKey built from the given key's eventId alone.
 */
package eu.ralravik.multiplatform.repository

internal object EventStatisticsNodeKeyCopier : (DuelKey) -> DuelKey {
    override fun invoke(it: DuelKey): DuelKey {
        return DuelKey(it.eventId)
    }
}
