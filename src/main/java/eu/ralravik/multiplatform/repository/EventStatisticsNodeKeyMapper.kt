/*
 * Builds the request path from the project type, read on each call, and the event id.
 */
package eu.ralravik.multiplatform.repository

internal class EventStatisticsNodeKeyMapper(
    private val projectTypeProvider: () -> Int,
) : (DuelKey) -> String {
    override fun invoke(key: DuelKey): String {
        // For example, project type 2 and event id x give df_stn_2_x.
        return "df_stn_${projectTypeProvider()}_${key.eventId}"
    }
}
