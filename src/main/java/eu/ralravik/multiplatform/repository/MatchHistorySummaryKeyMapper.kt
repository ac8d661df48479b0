/*
 * Builds request keys of the form "df_mhs_<projectType>_<eventId>". For example, project type 3
 * and eventId 42 give "df_mhs_3_42".
 */
package eu.ralravik.multiplatform.repository

internal class MatchHistorySummaryKeyMapper(val projectTypeProvider: () -> Int): (DuelKey) -> String {
    override fun invoke(key: DuelKey): String {
        // The project type is read again on every call.
        return "df_mhs_${projectTypeProvider()}_${key.eventId}"
    }
}
