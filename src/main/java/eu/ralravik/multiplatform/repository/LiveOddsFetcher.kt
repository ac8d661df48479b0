/*
 * Fetches a raw response for one event and bookmaker pair, building the request key from both ids.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

class LiveOddsFetcher(private val requestExecutor: RequestExecutor, private val urlType: UrlType): Fetcher<EventBookmakerKey, Response> {
    override suspend fun fetch(key: EventBookmakerKey): Response {
        // The bookmaker id comes first: bookmaker 16 and event ab1 give df_lod2_16_ab1.
        return requestExecutor.execute(urlType, "df_lod2_${key.bookmakerId}_${key.eventId}", mapOf(), null)
    }
}
