/*
 * Fetches player statistics from requestExecutor for a DuelKey. It builds the request key itself,
 * so no separate key mapper is involved.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

class PlayerStatisticsFetcher(
    private val requestExecutor: RequestExecutor,
    private val urlType: UrlType,
    private val projectTypeProvider: () -> Int,
) : Fetcher<DuelKey, Response> {

    /**
     * The key has the form "df_ps_<projectType>_<eventId>", with the project type read on each
     * fetch. For example, 4 and 11 give "df_ps_4_11".
     */
    override suspend fun fetch(key: DuelKey): Response =
        requestExecutor.execute(
            urlType,
            "df_ps_${projectTypeProvider()}_${key.eventId}",
            emptyMap(),
            null
        )
}
