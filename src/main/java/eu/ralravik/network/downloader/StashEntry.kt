/*
 * Holds a list of requests together with one ResponseJoiner and one NetworkCallback.
 */
package eu.ralravik.network.downloader

import eu.ralravik.network.NetworkCallback
import eu.ralravik.network.request.Request

internal data class StashEntry(
    val requests: List<Request<*>>,
    val responseJoiner: ResponseJoiner<*>,
    val networkCallback: NetworkCallback<*>
)
