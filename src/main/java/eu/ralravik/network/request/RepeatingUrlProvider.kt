/*
 * Returns the same URL on every call while counting calls, which limits how many attempts are
 * made; `onRequestStashed` resets the count.
 */
package eu.ralravik.network.request

import okhttp3.Response

/**
 * Url provider that keeps providing the same [url], allowing [retriesCount] retries
 */
class RepeatingUrlProvider(private val url: String, private val retriesCount: Int) : UrlProvider {
    private var retries: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RepeatingUrlProvider

        // Only `url` counts, so providers with different retry limits are equal, and so are
        // `Request` objects built from them.
        return url == other.url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun nextUrl(): String {
        retries++
        return url
    }

    override fun hasNextUrl(): Boolean {
        // With `retriesCount` 2, this is true after 0, 1 and 2 calls and false after 3, giving
        // three attempts in total.
        return retries <= retriesCount
    }

    override fun onResponseProcessed(response: Response) {}

    override fun onResponseException(response: Response?, exception: Exception) {}

    override fun onRequestStashed() {
        retries = 0
    }
}
