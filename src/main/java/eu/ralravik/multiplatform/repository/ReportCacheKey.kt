/*
 * Turns a DuelKey into a cache key string built from the current project type and the key's event
 * id.
 */
package eu.ralravik.multiplatform.repository

internal class ReportCacheKey(
    private val projectTypeProvider: () -> Int
) : (DuelKey) -> String {
    override fun invoke(key: DuelKey): String {
        val projectType = projectTypeProvider()
        return "df_mr_${projectType}_${key.eventId}"
    }
}
