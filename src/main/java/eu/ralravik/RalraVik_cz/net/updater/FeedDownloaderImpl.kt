/*
 * Converts javalib Request objects into typed downloader requests and turns the downloader's
 * results back into Response objects for FeedDownloaderCallbacks. Both makeRequest and
 * makeMultiRequests pass each request through prepareDownloaderRequest and hand the downloader a
 * callback from makeNetworkCallback. That callback sends a body to processResponse and an
 * exception to propagateError. Multi requests report under the main request only, and the
 * ResponseJoiner merges their bodies. Constructing an instance stores it in the companion's
 * instance field.
 */
package eu.ralravik.RalraVik_cz.net.updater

import eu.ralravik.core.Dispatchers
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.javalib.net.Response
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.network.NetworkCallback
import eu.ralravik.network.downloader.Downloader
import eu.ralravik.network.downloader.ResponseJoiner
import eu.ralravik.network.request.HeaderDecorator
import eu.ralravik.network.request.RepeatingUrlProvider
import eu.ralravik.network.request.Request
import eu.ralravik.network.request.RequestBody
import eu.ralravik.network.request.RequestMethod
import eu.ralravik.network.response.ResponseParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import eu.ralravik.javalib.net.Request as JavaRequest

class FeedDownloaderImpl(
    private val downloader: Downloader,
    private val headerDecorator: HeaderDecorator,
    private val textChunksResponseBodyParser: ResponseParser<List<String>>,
    private val textChunksResponseNoValidationBodyParser: ResponseParser<List<String>>,
    private val analytics: Analytics,
    private val dispatchers: Dispatchers,
    val logger: Logger,
    private val appInForegroundResolver: () -> Boolean
) : FeedDownloader {

    /**
     * Publishes this object as the shared instance. StringListMultiRequestUpdaterFactory reads it
     * as a default argument, so building that factory before any FeedDownloaderImpl exists fails
     * on the uninitialized lateinit.
     */
    init {
        @Suppress("LeakingThis")
        instance = this
    }

    private fun prepareDownloaderRequest(request: JavaRequest): Request<List<String>> {
        val builder = Request.Builder<List<String>>()
        // Only the "PRIORITY_LEVEL_REPEAT_ON_FAIL" level gives RepeatingUrlProvider
        // DEFAULT_REQUEST_RETRIES (2). Every other level gives it NO_REPEATING_REQUEST (0).
        val retryCount =
            if (request.priorityLevel() == "PRIORITY_LEVEL_REPEAT_ON_FAIL") DEFAULT_REQUEST_RETRIES else NO_REPEATING_REQUEST
        builder.urlProvider(RepeatingUrlProvider(request.url(), retryCount))
        // Request headers are copied into a new HashMap before being added, and the step is
        // skipped when there are none. Only then does the decorator run on the builder.
        if (request.headers() != null)
            builder.addHeaders(HashMap(request.headers()))
        headerDecorator.decorate(builder)

        // When postData is present, the method becomes a POST whose form body is a copy of that
        // map. Otherwise the builder keeps its own default method.
        request.postData?.let {
            builder.requestType(RequestMethod.Post(RequestBody.FormBody(HashMap(it))))
        }
        // skipSignCheck selects the parser without validation. MyGamesPartsRequestFactory sets
        // this flag on every part request it builds.
        builder.responseParser(if (request.skipSignCheck()) textChunksResponseNoValidationBodyParser else textChunksResponseBodyParser)
        builder.extraHash(request.hashExtra)

        // The same priority check also turns on repeatOnFail, so a repeat-on-fail request gets
        // both the retry count and this flag.
        if ("PRIORITY_LEVEL_REPEAT_ON_FAIL" == request.priorityLevel()) {
            builder.repeatOnFail(true)
        }
        return builder.build()
    }

    /**
     * Wraps a successful body in a Response with resultCode -1. It attaches an errorCallback so
     * that a consumer whose parsing fails later can report it. That path runs on the main
     * dispatcher, logs a non-fatal ParserException, marks the response as a foreground network
     * error and then calls onError.
     */
    private fun processResponse(
        list: List<String>,
        request: JavaRequest,
        callbacks: FeedDownloaderCallbacks
    ) {
        val response = Response()
        response.request = request
        response.resultCode = -1
        response.setFeed(list)
        // Parsing failures reported by the consumer are logged and turned into an error callback
        response.errorCallback = { exception ->
            CoroutineScope(dispatchers.main).launch {
                logger.logToCrashlytics(level = Level.ERROR) { logToCrashlytics ->
                    logToCrashlytics.logExceptionNonFatal(
                        ParserException(exception)
                    )
                }
                response.wasNetworkErrorInForeground = true
                callbacks.onError(response)
            }
        }
        callbacks.onData(response)
    }

    /**
     * Builds a Response with no feed. It asks appInForegroundResolver at the moment of failure
     * whether the app was in the foreground.
     */
    private fun propagateError(request: JavaRequest, callbacks: FeedDownloaderCallbacks) {
        val response = Response()
        response.request = request
        response.wasNetworkErrorInForeground = appInForegroundResolver()
        callbacks.onError(response)
    }

    override fun makeMultiRequests(
        mainRequest: JavaRequest,
        requests: List<JavaRequest>,
        responseJoiner: ResponseJoiner<List<String>>,
        feedDownloaderCallbacks: FeedDownloaderCallbacks
    ) {
        // The main request and the others are prepared the same way. The callback is built from
        // mainRequest, so every Response from a multi request refers to the main request.
        val prepareDownloaderRequest = prepareDownloaderRequest(mainRequest)
        val preparedOtherRequests = requests.map { request -> prepareDownloaderRequest(request) }
        downloader.makeMultiRequest(
            prepareDownloaderRequest,
            preparedOtherRequests,
            responseJoiner,
            makeNetworkCallback(mainRequest, feedDownloaderCallbacks)
        )
    }

    override fun makeRequest(
        request: JavaRequest,
        feedDownloaderCallbacks: FeedDownloaderCallbacks
    ) {
        val downloaderCustomRequest = prepareDownloaderRequest(request)
        downloader.makeRequest(
            downloaderCustomRequest,
            makeNetworkCallback(request, feedDownloaderCallbacks)
        )
    }

    /**
     * The exception passed to onException is dropped; only the request and the foreground state
     * reach the callbacks.
     */
    private fun makeNetworkCallback(
        request: JavaRequest,
        feedDownloaderCallbacks: FeedDownloaderCallbacks
    ): NetworkCallback<List<String>> {
        return object : NetworkCallback<List<String>> {

            override fun onSuccess(body: List<String>) {
                processResponse(body, request, feedDownloaderCallbacks)
            }

            override fun onException(e: Exception) {
                propagateError(request, feedDownloaderCallbacks)
            }
        }
    }

    companion object {
        lateinit var instance: FeedDownloader
        private const val NO_REPEATING_REQUEST = 0
        private const val DEFAULT_REQUEST_RETRIES = 2
    }
}
