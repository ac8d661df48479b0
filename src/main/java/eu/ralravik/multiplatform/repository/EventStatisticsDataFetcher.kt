/*
 * Fetches statistics responses for a duel. Each fetch sends a request to the configured url type
 * with no parameters. Its path joins the project type, read at fetch time, and the key's event id,
 * for example df_st_4_e9.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class EventStatisticsDataFetcher(
    private val requestExecutor: RequestExecutor,
    private val urlType: UrlType,
    private val projectTypeProvider: () -> Int
) : Fetcher<DuelKey, Response> {
    override suspend fun fetch(key: DuelKey): Response =
        requestExecutor.execute(
            urlType,
            "df_st_${projectTypeProvider()}_${key.eventId}",
            emptyMap(),
            null
        )
}
