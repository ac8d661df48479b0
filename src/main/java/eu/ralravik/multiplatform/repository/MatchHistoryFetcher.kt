/*
 * Fetches a raw match-history response for one duel, building the request key from the current
 * project type and the event id.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

class MatchHistoryFetcher(
    private val requestExecutor: RequestExecutor,
    private val urlType: UrlType,
    private val projectTypeProvider: () -> Int
): Fetcher<DuelKey, Response> {
    override suspend fun fetch(key: DuelKey): Response {
        // projectTypeProvider is read on every fetch: type 1 and event x7 give df_mh_1_x7.
        return requestExecutor.execute(urlType, "df_mh_${projectTypeProvider()}_${key.eventId}", mapOf(), null)
    }
}
