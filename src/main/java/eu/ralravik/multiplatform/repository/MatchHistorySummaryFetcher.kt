/*
 * Fetches a raw Response for a string key by handing the key unchanged to requestExecutor, with
 * the configured urlType, an empty map and null. No key formatting happens here.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

class MatchHistorySummaryFetcher(
    private val requestExecutor: RequestExecutor, private val urlType: UrlType,
) : Fetcher<String, Response> {

    /**
     * MatchHistorySummaryStream supplies keys already built by MatchHistorySummaryKeyMapper.
     */
    override suspend fun fetch(key: String): Response {
        return requestExecutor.execute(urlType, key, emptyMap(), null)
    }
}
