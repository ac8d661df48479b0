/*
 * Builds request keys "df_mhsn_<projectType>_<eventId>", reading the project type on each call.
 * For example, 2 and 7 give "df_mhsn_2_7".
 */
package eu.ralravik.multiplatform.repository

internal class MatchHistorySummaryNodeKeyMapper(val projectTypeProvider: () -> Int): (DuelKey) -> String {
    override fun invoke(key: DuelKey): String {
        return "df_mhsn_${projectTypeProvider()}_${key.eventId}"
    }
}
