/*
 * Fetches an event's summary table results by DuelKey. It builds the path from a fixed prefix, the
 * project type and the event id.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class EventSummaryTableResultsFetcher(
    private val requestExecutor: RequestExecutor,
    private val urlType: UrlType,
    private val projectTypeProvider: () -> Int,
) : Fetcher<DuelKey, Response> {
    override suspend fun fetch(value: DuelKey): Response {
        // The project type is read on every fetch; for example, type 3 and event id E1 request
        // df_sur_3_E1.
        return requestExecutor.execute(
            urlType, "df_sur_${projectTypeProvider()}_${value.eventId}", emptyMap(), null
        )
    }
}
