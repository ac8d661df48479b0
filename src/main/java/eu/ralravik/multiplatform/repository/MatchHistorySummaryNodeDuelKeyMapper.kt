/*
 * Signature key resolver for MatchHistorySummaryNodeStream: it keeps only eventId, so all other
 * DuelKey fields fall back to their defaults.
 */
package eu.ralravik.multiplatform.repository

internal object MatchHistorySummaryNodeDuelKeyMapper: (DuelKey) -> DuelKey {
    override fun invoke(it: DuelKey): DuelKey {
        return DuelKey(eventId = it.eventId)
    }
}
