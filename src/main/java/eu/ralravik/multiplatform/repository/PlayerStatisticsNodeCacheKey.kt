/*
 * Turns a DuelKey into a cache key string built from the current project type and the key's event
 * id.
 */
package eu.ralravik.multiplatform.repository

internal class PlayerStatisticsNodeCacheKey(
    private val projectTypeProvider: () -> Int
) : (DuelKey) -> String {
    override fun invoke(key: DuelKey): String {
        // Read on every call, so a changed project type gives a different key.
        val projectType = projectTypeProvider()
        return "df_psn_${projectType}_${key.eventId}"
    }
}
