/*
 * Runs the data-feed path of the network module against a LoopbackServer. DataRequestFactory with
 * a HeaderDecorator builds project requests from the fake Config. OkHttpDownloader sends them
 * through a client made by OkHttpClientFactory, and TextChunksResponseBodyParser turns the body
 * into lines. The tests read back the headers the server received and the request counts the
 * client reported. They also check the exceptions for a bad signature, an error status and an
 * unreachable server. The last two tests call HeaderDecorator and UriInterceptor directly, with no
 * network.
 */
package eu.ralravik.network

import eu.ralravik.core.config.App
import eu.ralravik.core.config.Config
import eu.ralravik.core.config.Network
import eu.ralravik.core.config.NetworkConnection
import eu.ralravik.core.config.NetworkDataFeed
import eu.ralravik.core.config.NetworkUrls
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.javalib.net.UrlOverride
import eu.ralravik.network.connectivity.ConnectionSpeedHelper
import eu.ralravik.network.connectivity.ConnectionSpeedProvider
import eu.ralravik.network.dagger.NetworkCoreModule
import eu.ralravik.network.downloader.NetworkErrorException
import eu.ralravik.network.downloader.OkHttpDownloader
import eu.ralravik.network.request.DataRequestFactory
import eu.ralravik.network.request.HeaderDecorator
import eu.ralravik.network.request.OkHttpRequestComposer
import eu.ralravik.network.request.Request
import eu.ralravik.network.request.UriInterceptor
import eu.ralravik.network.response.FSignValidator
import eu.ralravik.network.response.ResponseParserException
import eu.ralravik.network.response.TextChunksResponseBodyParser
import eu.ralravik.network.response.TextChunksResponseNoValidationBodyParser
import eu.ralravik.network.ssl.DebugSSLSocketFactory
import eu.ralravik.network.ssl.DebugTrustManagerFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkRequestTest {

    private val server = LoopbackServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept as a field so the GeoIP test can read back what HeaderDecorator writes; JUnit builds a
     * new test instance per test, so a written value does not carry over.
     */
    private val app = fake<App>("geoIp" to "")
    private val config = fake<Config>(
        "app" to app,
        "network" to fake<Network>(
            "connection" to fake<NetworkConnection>(
                "timeoutConnect" to 2000, "timeoutRead" to 2000,
                "timeoutsAdaptiveEnabled" to false, "timeoutsAdaptiveLimitKbs" to 100,
            ),
            "urls" to fake<NetworkUrls>("projectDataUrl" to server.url),
            "dataFeed" to fake<NetworkDataFeed>("sign" to "SIGN"),
        ),
    )
    /**
     * The listener and the assertion both access the list inside synchronized(requestCounts).
     */
    private val requestCounts = mutableListOf<Int>()

    private fun requestFactory(debugMode: DebugMode) = DataRequestFactory(
        config,
        HeaderDecorator(config, context, object : PackageVersionNameProvider {
            // The version the tests expect in the x-version header.
            override fun get() = "7.1.0"
        }, debugMode),
    )

    // The debug client, as the app builds it: it counts requests and logs bodies.
    private val downloader = OkHttpDownloader(
        NetworkCoreModule().provideOkHttpRequestExecutor {
            OkHttpClientFactory(
                object : RequestCountListener {
                    override fun onRequestCountChange(requestCount: Int) {
                        synchronized(requestCounts) { requestCounts.add(requestCount) }
                    }
                },
                true,
                false,
                DebugSSLSocketFactory(),
                NetworkCoreModule().provideTrustManager(),
                ConnectionSpeedProvider(context, ConnectionSpeedHelper(config)),
                config,
            )
        },
        OkHttpRequestComposer(),
        requestRetryTimeout = 0,
    )

    private val feedParser = TextChunksResponseBodyParser(FSignValidator(), TextChunksResponseNoValidationBodyParser())

    /**
     * Each call builds a new factory whose DebugMode has the GeoIP override off, and runBlocking
     * lets the plain test methods call the suspend download.
     */
    private fun download(feed: String) = runBlocking {
        downloader.download(requestFactory(fake("isGeoIpOverrideEnabled" to false)).createProjectRequest(feed, feedParser, 0))
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun feedRequestCarriesTheDataHeadersAndReturnsTheSignedLines() {
        server.enqueue(LoopbackServer.Reply(200, "SA÷1¬~AA÷g1¬~\nA1÷5f2a¬~\n", mapOf("x-signature" to "5f2a")))

        // The trailing newline of the body gives no empty third line.
        assertEquals(listOf("SA÷1¬~AA÷g1¬~", "A1÷5f2a¬~"), download("f_1_0_3_en_1"))

        // take() blocks until the server thread has recorded the request.
        val (line, headers) = server.requests.take()
        assertEquals("GET /f_1_0_3_en_1 HTTP/1.1", line)
        assertEquals("SIGN", headers["x-fsign"])
        assertEquals("android", headers["x-platform"])
        assertEquals("1", headers["x-geoip"])
        assertEquals(context.packageName, headers["x-package"])
        assertEquals("7.1.0", headers["x-version"])
        // The count is expected to rise to 1 as the call starts and fall back to 0 when it ends.
        assertEquals(listOf(1, 0), synchronized(requestCounts) { requestCounts.toList() })
    }

    @Test
    fun badSignatureErrorStatusAndNoServerFailTheDownload() {
        // The signature may also be split over the last two lines, and an empty one always passes.
        server.enqueue(LoopbackServer.Reply(200, "SA÷1¬~\nA1÷5f\n2a¬~", mapOf("x-signature" to "5f2a")))
        assertEquals(3, download("split").size)
        server.enqueue(LoopbackServer.Reply(200, "SA÷1¬~\nA1÷¬~", mapOf("x-signature" to "5f2a")))
        assertEquals(2, download("unsigned").size)

        server.enqueue(LoopbackServer.Reply(200, "SA÷1¬~\nA1÷77c0¬~", mapOf("x-signature" to "5f2a")))
        // The body's last line carries 77c0 while the header says 5f2a, and the parser fails with
        // exactly this message.
        assertEquals("Error in signature validation", assertThrows(ResponseParserException::class.java) { download("other") }.message)

        // A 503 fails the download with a ResponseParserException, not a NetworkErrorException,
        // and the message includes the code.
        server.enqueue(LoopbackServer.Reply(503, "A1÷¬~"))
        assertTrue(assertThrows(ResponseParserException::class.java) { download("down") }.message!!.contains("503"))

        // With the socket closed, the connection fails and NetworkErrorException is expected;
        // tearDown closes it again, which has no effect on a closed ServerSocket.
        server.close()
        assertThrows(NetworkErrorException::class.java) { download("gone") }
    }

    @Test
    fun geoIpOverrideIsSentAndKeptInConfigOnlyWhenEnabled() {
        // The builder gets only a URL and a parser, and decorate adds the headers to it before
        // build().
        val request = Request.Builder<List<String>>().url(server.url).responseParser(feedParser)
        HeaderDecorator(config, context, object : PackageVersionNameProvider {
            override fun get() = "7.1.0"
        }, fake("isGeoIpOverrideEnabled" to true, "geoIpOverride" to "CZ")).decorate(request)
        assertEquals("CZ", request.build().headers["X-GeoIP"])
        // The fake records the decorator's write through its setter, which is how app.geoIp reads
        // back the override.
        assertEquals("CZ", app.geoIp)

        val blank = Request.Builder<List<String>>().url(server.url).responseParser(feedParser)
        HeaderDecorator(config, context, object : PackageVersionNameProvider {
            override fun get() = "7.1.0"
        }, fake("isGeoIpOverrideEnabled" to true, "geoIpOverride" to " ")).decorate(blank)
        // A blank override counts as none, so the header falls back to 1.
        assertEquals("1", blank.build().headers["X-GeoIP"])
    }

    @Test
    fun urlsGetHttpsAndTheOverridesOfAnEnabledDebugMode() {
        // Without a DebugMode, the URL keeps its host and only the scheme becomes https.
        assertEquals("https://ds.example/api", UriInterceptor().overrideDataServiceUrl("http://ds.example/api"))

        val enabled = fake<DebugMode>(
            "isEnabled" to true, "dsDomainOverride" to "ds.test", "lsidDomainOverride" to "lsid.test",
            "urlOverride" to UrlOverride { it.replace("example", "test") },
        )
        assertEquals("https://ds.test", UriInterceptor(enabled).overrideDataServiceUrl("https://ds.example"))
        assertEquals("https://lsid.test", UriInterceptor(enabled).overrideLsidDomainUrl("https://lsid.example"))
        assertEquals("https://www.test/feed", UriInterceptor(enabled).overrideUrl("www.example/feed"))

        val disabled = fake<DebugMode>(
            "isEnabled" to false, "dsDomainOverride" to "ds.test",
            "urlOverride" to UrlOverride { it.replace("example", "test") },
        )
        assertEquals("https://ds.example", UriInterceptor(disabled).overrideDataServiceUrl("ds.example"))
        assertEquals("https://www.example/feed", UriInterceptor(disabled).overrideUrl("www.example/feed"))
    }
}
