/*
 * Turns the requests from a MultiRequestFactory into an Updatable that loads feed chunks as a list
 * of strings. start clears the cached data and asks the factory for requests. With none, it
 * finishes at once with an empty list; with one, it uses a single download; with more, it
 * downloads them together and merges them with the ResponseJoiner. Results are cached in data and
 * passed to whichever listener is set, and a listener set later gets the cached result right away.
 */
package eu.ralravik.RalraVik_cz.net.updater.request

import eu.ralravik.RalraVik_cz.net.updater.FeedDownloader
import eu.ralravik.RalraVik_cz.net.updater.FeedDownloaderCallbacks
import eu.ralravik.javalib.net.Response
import eu.ralravik.javalib.net.updater.Callbacks
import eu.ralravik.javalib.net.updater.Updatable
import eu.ralravik.javalib.net.updater.Updater
import eu.ralravik.javalib.net.updater.UpdaterWrapper
import eu.ralravik.network.downloader.ResponseJoiner

/**
 * Updatable for multi request
 */
class MultiRequestUpdatable(private val requestsFactory: MultiRequestFactory,
                            private val feedDownloader: FeedDownloader,
                            private val responseJoiner: ResponseJoiner<List<String>>) : Updatable<List<String>> {
    private var callbacks: Callbacks<List<String>>? = null
    private var data: List<String>? = null

    private fun makeRequest() {
        val downloaderCallbacks = object : FeedDownloaderCallbacks {
            override fun onData(response: Response) {
                // The listener is told before data is cached, so isUpToDate still returns false
                // inside onLoadFinished.
                callbacks?.onLoadFinished(response.feedChunks)
                data = response.feedChunks
            }

            override fun onError(response: Response) {
                // An error leaves data null, so isUpToDate stays false until a later start
                // succeeds.
                callbacks?.onNetworkError(response.wasNetworkErrorInForeground)
            }
        }
        val requests = requestsFactory.create()
        // The first request goes apart from the rest, which are passed as a sublist view of the
        // same list.
        when {
            requests.isEmpty() -> {
                val emptyData = emptyList<String>()
                data = emptyData
                callbacks?.onLoadFinished(emptyData)
            }
            requests.size == 1 -> feedDownloader.makeRequest(requests[0], downloaderCallbacks)
            else -> feedDownloader.makeMultiRequests(requests[0], requests.subList(1, requests.size), responseJoiner, downloaderCallbacks)
        }
    }

    override fun setOnChangeListener(callbacks: Callbacks<List<String>>?) {
        this.callbacks = callbacks
        data?.let {
            callbacks?.onLoadFinished(it)
        }
    }

    override fun start() {
        data = null
        makeRequest()
    }

    override fun isUpToDate(): Boolean {
        return data != null
    }

    override fun pause() {
    }

    override fun stop() {
    }

    companion object {
        fun makeOldStyleUpdater(requestsFactory: MultiRequestFactory,
                                feedDownloader: FeedDownloader,
                                requestJoiner: ResponseJoiner<List<String>>): Updater<List<String>> {
            return UpdaterWrapper(MultiRequestUpdatable(requestsFactory, feedDownloader, requestJoiner))
        }
    }
}
