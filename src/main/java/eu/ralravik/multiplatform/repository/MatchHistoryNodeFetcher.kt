/*
 * Fetches a raw response by passing the prebuilt string key unchanged to the executor, with the
 * configured URL type, an empty map and null.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

class MatchHistoryNodeFetcher(
    private val requestExecutor: RequestExecutor,
    private val urlType: UrlType
): Fetcher<String, Response> {
    override suspend fun fetch(key: String): Response {
        return requestExecutor.execute(urlType, key, mapOf(), null)
    }
}
