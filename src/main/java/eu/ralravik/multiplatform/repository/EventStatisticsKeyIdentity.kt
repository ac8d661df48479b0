/*
 * Returns every DuelKey unchanged, as a reusable singleton function object.
 */
package eu.ralravik.multiplatform.repository

internal object EventStatisticsKeyIdentity : (DuelKey) -> DuelKey {
    override fun invoke(key: DuelKey): DuelKey = key
}
