/*
 * Builds a Fetcher whose fetch turns a key into a query string with the caller's lambda and runs
 * it through the request executor for one fixed URL type.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal inline fun <KEY> createDataFetcher(
    requestExecutor: RequestExecutor,
    urlType: UrlType,
    crossinline queryPart: (key: KEY) -> String
): Fetcher<KEY, Response> = object : Fetcher<KEY, Response> {
    // Every call passes an empty map and null, so only the key-derived query changes between
    // fetches.
    override suspend fun fetch(key: KEY): Response =
        requestExecutor.execute(urlType, queryPart(key), emptyMap(), null)
}
