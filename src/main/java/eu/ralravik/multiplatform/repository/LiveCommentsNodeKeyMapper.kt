/*
 * Maps a DuelKey to a df_lcn_ path string, reading the project type on each call. For example,
 * project type 2 and event id e1 give df_lcn_2_e1.
 */
package eu.ralravik.multiplatform.repository

internal class LiveCommentsNodeKeyMapper(
    private val projectTypeProvider: () -> Int
) : (DuelKey) -> String {
    override fun invoke(key: DuelKey): String {
        return "df_lcn_${projectTypeProvider()}_${key.eventId}"
    }
}
