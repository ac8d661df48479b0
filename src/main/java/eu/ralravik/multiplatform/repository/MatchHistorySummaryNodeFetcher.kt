/*
 * Fetches a raw Response for a string key by passing the key unchanged to requestExecutor, with
 * the configured urlType, an empty map and null.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

class MatchHistorySummaryNodeFetcher(
    private val requestExecutor: RequestExecutor, private val urlType: UrlType,
) : Fetcher<String, Response> {

    /**
     * MatchHistorySummaryNodeStream supplies keys already built by
     * MatchHistorySummaryNodeKeyMapper, so this fetcher adds no formatting of its own.
     */
    override suspend fun fetch(key: String): Response {
        return requestExecutor.execute(urlType, key, emptyMap(), null)
    }
}
