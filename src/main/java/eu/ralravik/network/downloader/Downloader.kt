/*
 * Runs a batch of requests in parallel through AsyncDownloader, merges their results with a
 * ResponseJoiner and reports to a NetworkCallback on the dispatcher, which is Main by default. A
 * failed batch can be stashed, and recoverFromNetworkError resubmits every stashed batch.
 * stashedRequests is the only shared state and is guarded by the instance lock.
 */
package eu.ralravik.network.downloader

import eu.ralravik.network.NetworkCallback
import eu.ralravik.network.request.Request
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class Downloader(
    internal val asyncDownloader: AsyncDownloader,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,

    ) {
    private val stashedRequests: MutableList<StashEntry> =
        ArrayList()

    /**
     * Notifies each urlProvider and stores the entry under the same lock, so a concurrent recovery
     * sees either all of this or none of it.
     */
    internal fun stashRequest(entry: StashEntry) {
        synchronized(this) {
            for (request in entry.requests) {
                request.urlProvider.onRequestStashed()
            }
            stashedRequests.add(entry)
        }
    }

    fun <T> makeMultiRequest(
        mainRequest: Request<out T>,
        requests: List<Request<out T>>,
        responseJoiner: ResponseJoiner<T>,
        networkCallback: NetworkCallback<T>,
    ) {
        // The main request goes first, so its result is responseList[0] for the joiner, and its
        // repeatOnFail flag decides whether the batch gets stashed.
        val list = mutableListOf<Request<out T>>(mainRequest)
        list.addAll(requests)
        makeMultiRequest(list, responseJoiner, networkCallback)
    }

    fun <T> makeRequest(request: Request<out T>, networkCallback: NetworkCallback<T>) {
        val responseJoiner: ResponseJoiner<T> = object : ResponseJoiner<T> {
            override suspend fun join(responseList: List<T>): T {
                // The list always holds exactly one result here.
                return responseList[0]
            }
        }
        makeMultiRequest(listOf(request), responseJoiner, networkCallback)
    }

    fun recoverFromNetworkError() {
        // Snapshots and clears the stash under the lock, then resubmits outside it, so a batch
        // that fails again is stashed afresh for the next recovery.
        val requests = synchronized(this) {
            val arrayList = ArrayList(stashedRequests)
            stashedRequests.clear()
            arrayList
        }
        for (entry in requests) {
            val requestList = entry.requests
            val responseJoiner = entry.responseJoiner
            val networkCallback = entry.networkCallback
            makeMultiRequest(
                requestList as List<Request<Any>>,
                responseJoiner as ResponseJoiner<Any>,
                networkCallback as NetworkCallback<Any>
            )
        }
    }

    private fun <T> makeMultiRequest(
        list: List<Request<out T>>,
        joiner: ResponseJoiner<T>,
        callback: NetworkCallback<T>,
    ) {
        CoroutineScope(dispatcher).launch {
            try {
                // All requests are started before any is awaited, so they run concurrently; the
                // first failure met in list order goes to the catch.
                val resultsDeferred = list.map { request -> asyncDownloader.makeRequestAsync(request) }
                val resultsAwaited = resultsDeferred.map { it.await() }

                val r = joiner.join(resultsAwaited)
                callback.onSuccess(r)
            } catch (e: Exception) {
                // TODO: What kind of exception can occur?
                callback.onException(e)
                // A stashed batch has already reported onException once before it is resubmitted.
                if (list[0].repeatOnFail) {
                    stashRequest(StashEntry(list, joiner, callback))
                }
            }
        }
    }

}
