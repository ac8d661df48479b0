package eu.ralravik.RalraVik_cz.net.updater

import eu.ralravik.javalib.net.Request
import eu.ralravik.network.downloader.ResponseJoiner

/**
 * Downloads feeds and reports each outcome to the given callbacks.
 */
interface FeedDownloader {

    fun makeRequest(request: Request, feedDownloaderCallbacks: FeedDownloaderCallbacks)

    /**
     * Downloads the main request and the others together; the joiner makes one feed of them.
     */
    fun makeMultiRequests(
        mainRequest: Request,
        requests: List<Request>,
        responseJoiner: ResponseJoiner<List<String>>,
        feedDownloaderCallbacks: FeedDownloaderCallbacks
    )
}
