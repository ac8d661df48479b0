/*
 * Produces a new DuelKey built from the given key's event id alone.
 */
package eu.ralravik.multiplatform.repository

internal object LiveCommentsNodeKeyCopier : (DuelKey) -> DuelKey {
    override fun invoke(it: DuelKey) = DuelKey(it.eventId)
}
