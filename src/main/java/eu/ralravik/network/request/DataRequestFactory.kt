/*
 * Builds `Request` objects by appending a caller-supplied path to one of three configured base
 * URLs. Each request also gets a retrying `RepeatingUrlProvider`, the shared headers and the given
 * parser. The three public methods differ only in which base URL they read, and all go through
 * `createRequest`.
 */
package eu.ralravik.network.request

import eu.ralravik.core.config.Config
import eu.ralravik.network.response.ResponseParser
import javax.inject.Inject

/**
 * Factory for data [Config]-based requests
 */
class DataRequestFactory @Inject constructor(private val config: Config, private val headerDecorator: HeaderDecorator) {
    /**
     * `build()` throws `IllegalStateException` unless both the URL provider and the parser are
     * set, so neither step may be dropped.
     */
    private fun <T : Any> createRequest(url: String, parser: ResponseParser<T>, retries: Int): Request<T> {
        return Request.Builder<T>()
            .urlProvider(RepeatingUrlProvider(url, retries))
            .also(headerDecorator::decorate)
            .responseParser(parser)
            .build()
    }

    fun <T : Any> createPlatformRequest(
        feedUrlPart: String,
        responseParser: ResponseParser<T>,
        retries: Int = 2
    ): Request<T> {
        // This is plain concatenation, so the slash between the base and `feedUrlPart` must come
        // from one side or the other.
        val url = config.network.urls.platformDataUrl + feedUrlPart
        return createRequest(url, responseParser, retries)
    }

    fun <T : Any> createProjectRequest(
        feedUrlPart: String,
        responseParser: ResponseParser<T>,
        retries: Int = 2
    ): Request<T> {
        val url = config.network.urls.projectDataUrl + feedUrlPart
        return createRequest(url, responseParser, retries)
    }

    fun <T : Any> createSharedRequest(
        feedUrlPart: String,
        responseParser: ResponseParser<T>,
        retries: Int = 2
    ): Request<T> {
        val url = config.network.urls.sharedDataUrl + feedUrlPart
        return createRequest(url, responseParser, retries)
    }
}
