/*
 * Turns a PreMatchOddsKey into a cache key string from the current project type, sport id and
 * event id, in that order.
 */
package eu.ralravik.multiplatform.repository

internal class PreMatchOddsCacheKey(
    private val projectTypeProvider: () -> Int
) : (PreMatchOddsKey) -> String {

    override operator fun invoke(key: PreMatchOddsKey): String {
        val projectType = projectTypeProvider()
        return "df_neod_${projectType}_${key.sportId}_${key.eventId}"
    }
}
