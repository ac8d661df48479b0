/*
 * Fetches a raw Response for a string key by passing the key, an empty map and null to the request
 * executor under the URL type given at construction.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

class PreMatchOddsDataFetcher(
    private val requestExecutor: RequestExecutor,
    private val urlType: UrlType
) : Fetcher<String, Response> {
    /**
     * The key string is passed through unchanged.
     */
    override suspend fun fetch(key: String): Response {
        return requestExecutor.execute(urlType, key, emptyMap(), null)
    }
}
