package eu.ralravik.RalraVik_cz.net.updater

import eu.ralravik.javalib.net.Response

/**
 * Outcome of one FeedDownloader request.
 */
interface FeedDownloaderCallbacks {

    fun onData(response: Response)

    fun onError(response: Response)
}
