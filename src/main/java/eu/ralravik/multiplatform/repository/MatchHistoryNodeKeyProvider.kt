/*
 * Reads the project type on each call: type 2 and event e1 give df_mhn_2_e1.
 */
package eu.ralravik.multiplatform.repository

internal class MatchHistoryNodeKeyProvider(
    private val projectTypeProvider: () -> Int
): (DuelKey) -> String {
    override operator fun invoke(key: DuelKey): String {
        return "df_mhn_${projectTypeProvider()}_${key.eventId}"
    }
}
