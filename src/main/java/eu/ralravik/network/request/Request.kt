package eu.ralravik.network.request

import eu.ralravik.network.response.ResponseParser

/**
 * Data wrapper for network requests.
 * Once built, it does not change.
 *
 * @property urlProvider - Provides url for this request
 * @property requestMethod - [RequestMethod] determine what and how to pass data attached to this request.
 * @property headers - Optional, add headers to request.
 * @property responseParser - Parser for this request's specific response body
 * @property repeatOnFail - whether the request should be repeated on failure
 * @property extraHash - additional identification for request (determine if request is the same or not) - see [hashCode]
 */
class Request<T>(
    val urlProvider: UrlProvider,
    val requestMethod: RequestMethod,
    val headers: Map<String, String>,
    val responseParser: ResponseParser<out T>,
    val repeatOnFail: Boolean,
    private val extraHash: Int,
) {

    /**
     * [urlProvider], [requestMethod], [headers], [responseParser] and [extraHash] must equal
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Request<*>

        // A RepeatingUrlProvider compares by url only, so requests that differ only in retry count
        // are equal.
        if (urlProvider != other.urlProvider) return false
        if (requestMethod != other.requestMethod) return false
        if (headers != other.headers) return false
        if (responseParser != other.responseParser) return false
        // repeatOnFail is not compared, which keeps equals consistent with hashCode.
        if (extraHash != other.extraHash) return false

        return true
    }

    /**
     * Calculate from all properties except [repeatOnFail].
     */
    override fun hashCode(): Int {
        // Any field added to equals must also be mixed in here, or equal requests could land in
        // different hash buckets.
        var result = urlProvider.hashCode()
        result = 31 * result + requestMethod.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + responseParser.hashCode()
        result = 31 * result + extraHash
        return result
    }

    /**
     * [Request] builder.
     */
    class Builder<T> {
        /**
         * urlProvider and responseParser have no usable default and build throws without them. The
         * method defaults to Get and extraHash to 0.
         */
        private var urlProvider: UrlProvider? = null
        private var headers: MutableMap<String, String> = mutableMapOf()
        private var requestMethod: RequestMethod = RequestMethod.Get
        private var repeatOnFail: Boolean = false
        private var responseParser: ResponseParser<out T>? = null
        private var extraHash: Int = 0

        /**
         * Build the [Request].
         * Throws if [responseParser] or [urlProvider] is not set.
         */
        fun build(): Request<T> {
            // The parser is checked first, so when both are missing this is the message thrown.
            val parser = this.responseParser ?: throw IllegalStateException("response body parser must be set")
            return Request(
                urlProvider = urlProvider ?: throw IllegalStateException("urlProvider must be set"),
                requestMethod = requestMethod,
                headers = headers.toMap(),
                responseParser = parser,
                repeatOnFail = repeatOnFail,
                extraHash = extraHash,
            )
        }

        /**
         * Add header to the [Request].
         */
        fun addHeader(key: String, value: String): Builder<T> {
            // A later value for the same key replaces the earlier one.
            headers[key] = value
            return this
        }

        /**
         * Add headers to the [Request].
         */
        fun addHeaders(headers: Map<String, String>): Builder<T> {
            this.headers.putAll(headers)
            return this
        }

        /**
         * Add extra identification to [hashCode].
         */
        fun extraHash(extraHash: Int): Builder<T> {
            this.extraHash = extraHash
            return this
        }

        /**
         * Set whether the request should be repeated on failure.
         */
        fun repeatOnFail(repeatOnFail: Boolean): Builder<T> {
            this.repeatOnFail = repeatOnFail
            return this
        }

        /**
         * Set request type.
         *
         * @see [RequestMethod]
         * @see [RequestBody]
         */
        fun requestType(requestMethod: RequestMethod): Builder<T> {
            this.requestMethod = requestMethod
            return this
        }

        /**
         * Set parser for the response body
         */
        fun responseParser(responseParser: ResponseParser<T>): Builder<T> {
            this.responseParser = responseParser
            return this
        }

        /**
         * Set url.
         *
         * @param url Data url.
         * @param retries Number of retries. If 0, only 1 request is executed.
         */
        @JvmOverloads
        fun url(url: String, retries: Int = 0): Builder<T> {
            // Replaces any provider set earlier; the last call to url or urlProvider wins. Retries
            // 0 gives one attempt: hasNextUrl is true only before the first nextUrl.
            this.urlProvider = RepeatingUrlProvider(url, retries)
            return this
        }

        /**
         * Set url provider.
         */
        fun urlProvider(urlProvider: UrlProvider): Builder<T> {
            this.urlProvider = urlProvider
            return this
        }
    }
}
