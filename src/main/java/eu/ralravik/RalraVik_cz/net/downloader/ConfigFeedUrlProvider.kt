/*
 * Supplies request URLs from a queue holding the primary URL three times and then the fallback URL
 * three times, so a request gets up to six attempts with the primary first. nextUrl takes from the
 * front of the queue. A stashed request refills the queue, and response callbacks leave it as it
 * is.
 */
package eu.ralravik.RalraVik_cz.net.downloader

import eu.ralravik.network.request.UrlProvider
import okhttp3.Response

class ConfigFeedUrlProvider(private val url: String, private val fallbackUrl: String) : UrlProvider {

    private var urlQueue = mutableListOf<String>()

    init {
        restoreUrls()
    }

    private fun restoreUrls() {
        val urls = mutableListOf<String>()
        repeat(NUMBER_OF_PRIMARY_URL) { urls.add(url) }
        repeat(NUMBER_OF_FALLBACK_URL) { urls.add(fallbackUrl) }
        urlQueue.clear()
        urlQueue.addAll(urls)
    }

    override fun nextUrl(): String {
        if (urlQueue.isEmpty()) {
            // Callers check hasNextUrl first, because once all six entries are taken this throws
            // until the next refill.
            throw Exception("No such urls to provide")
        }
        return urlQueue.removeAt(0)
    }

    override fun hasNextUrl() = urlQueue.isNotEmpty()

    override fun onRequestStashed() {
        restoreUrls()
    }

    override fun onResponseProcessed(response: Response) {}

    override fun onResponseException(response: Response?, exception: Exception) {}

    companion object {
        private const val NUMBER_OF_PRIMARY_URL = 3
        private const val NUMBER_OF_FALLBACK_URL = 3
    }
}
