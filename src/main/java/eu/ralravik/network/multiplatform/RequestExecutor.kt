/*
 * Sends HTTP requests through one OkHttp client, either to a configured base URL chosen by UrlType
 * or to a URL the caller gives. Both execute overloads funnel into executeInternal, which runs on
 * the IO dispatcher, builds the URL, copies the headers, lets headerDecorator work on the builder
 * and picks POST or GET. A SocketTimeoutException from the blocking call is rethrown as
 * LSNetworkTimeoutException, and other exceptions pass through unchanged.
 */
package eu.ralravik.network.multiplatform

import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.multiplatformnetwork.LSNetworkTimeoutException
import eu.ralravik.multiplatformnetwork.UrlType
import eu.ralravik.network.OkHttpClientFactory
import eu.ralravik.network.request.HeaderDecorator
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.SocketTimeoutException
import javax.inject.Inject

class RequestExecutor @Inject constructor(
    private val config: Config,
    private val dispatchers: Dispatchers,
    okHttpClientFactoryProvider: javax.inject.Provider<OkHttpClientFactory>,
    private val headerDecorator: HeaderDecorator
) : eu.ralravik.multiplatformnetwork.RequestExecutor {

    /**
     * The client is created once per executor and shared by every call it makes.
     */
    private val client: OkHttpClient = okHttpClientFactoryProvider.get().create()

    /**
     * Every UrlType pairs with false, so requests made by type are always sent as GET, even when a
     * body is given.
     */
    private fun getUrlConfig(type: UrlType): Pair<String, Boolean> {
        return when (type) {
            UrlType.PLATFORM -> config.network.urls.platformDataUrl to false
            UrlType.PROJECT -> config.network.urls.projectDataUrl to false
            UrlType.SHARED -> config.network.urls.sharedDataUrl to false
            UrlType.DATA_SERVICE -> config.network.urls.dataServiceUrl to false
            // OPEN_NETWORK has an empty base, so the query part alone must form the full URL.
            UrlType.OPEN_NETWORK -> { "" to false }
        }
    }

    override suspend fun execute(
        type: UrlType,
        queryPart: String?,
        headers: Map<String, String?>,
        body: String?
    ): eu.ralravik.multiplatformnetwork.Response {
        try {
            val urlConfig = getUrlConfig(type)
            return executeInternal(urlConfig, queryPart, headers, body)
        } catch (e: SocketTimeoutException) {
            // When the exception has no message, the fallback message names the UrlType.
            throw LSNetworkTimeoutException(e.message ?: "Socket timeout $type")
        }
    }

    override suspend fun execute(
        url: String,
        bodyAllowed: Boolean,
        headers: Map<String, String?>,
        body: String?
    ): eu.ralravik.multiplatformnetwork.Response {
        try {
            // A null query part means the URL is used exactly as given, and bodyAllowed alone
            // decides between POST and GET.
            return executeInternal(url to bodyAllowed, null, headers, body)
        } catch (e: SocketTimeoutException) {
            throw LSNetworkTimeoutException(e.message ?: "Socket timeout: $url")
        }
    }

    // The second element of the url pair tells whether the body may be sent with the request.
    private suspend fun executeInternal(
        url: Pair<String, Boolean>,
        queryPart: String?,
        headers: Map<String, String?>,
        body: String?
    ): eu.ralravik.multiplatformnetwork.Response = withContext(dispatchers.IO) {
        val builder = Request.Builder()
        // A null queryPart adds nothing, and the query is appended without a separator, e.g. base
        // "a/b" plus "?x=1" gives "a/b?x=1".
        builder.url(url.first + queryPart.orEmpty())
        // Headers with null values are skipped rather than sent as empty strings.
        headers.forEach { (key, value) ->
            value?.let { builder.addHeader(key, it) }
        }
        headerDecorator.decorateOkhttp(builder)
        // POST only when the body is allowed and non-null; in every other case GET is used and any
        // body is dropped.
        if (url.second && body != null) {
            builder.post(body.toRequestBody())
        } else {
            builder.get()
        }
        // The synchronous execute() blocks, which is why this runs on the IO dispatcher; the
        // response body is left unread for the caller.
        return@withContext Response(client.newCall(builder.build()).execute())
    }

}
