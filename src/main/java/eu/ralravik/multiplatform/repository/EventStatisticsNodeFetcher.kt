/*
 * Fetches a raw response for a request path that the caller has already built, passed in as a
 * string.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class EventStatisticsNodeFetcher(
    private val requestExecutor: RequestExecutor,
    private val urlType: UrlType
) : Fetcher<String, Response> {
    override suspend fun fetch(value: String): Response {
        // Sends the value unchanged as the path, with an empty parameter map and null as the last
        // argument.
        return requestExecutor.execute(urlType, value, emptyMap(), null)
    }
}
