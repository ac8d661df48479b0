/*
 * Signature key resolver for MatchHistorySummaryStream: it copies only eventId, and every other
 * DuelKey field takes its default.
 */
package eu.ralravik.multiplatform.repository

internal object MatchHistorySummaryDuelKeyMapper  : (DuelKey) -> DuelKey {
    override fun invoke(it: DuelKey): DuelKey {
        return DuelKey(eventId = it.eventId)
    }
}
