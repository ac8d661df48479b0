/*
 * Reduces a DuelKey to a new DuelKey carrying only its eventId; the other fields take their
 * defaults.
 */
package eu.ralravik.multiplatform.repository

internal object PlayerStatisticsDuelKeyMapper  : (DuelKey) -> DuelKey {
    override fun invoke(it: DuelKey): DuelKey {
        return DuelKey(eventId = it.eventId)
    }
}
