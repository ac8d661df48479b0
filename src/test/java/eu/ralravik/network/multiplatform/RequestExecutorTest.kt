/*
 * Tests RequestExecutor over real HTTP. executor() builds one from a fake Config whose project URL
 * and read timeout each test chooses. It also passes a Provider that makes an OkHttpClientFactory
 * with a request-count listener that does nothing, and a HeaderDecorator with the GeoIP override
 * off. The first test sends a full-URL POST and a typed GET to a LoopbackServer and checks both
 * what the server got and what came back. The second test points at a socket that never answers
 * and expects the timeout exception.
 */
package eu.ralravik.network.multiplatform

import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.App
import eu.ralravik.core.config.Config
import eu.ralravik.core.config.Network
import eu.ralravik.core.config.NetworkConnection
import eu.ralravik.core.config.NetworkDataFeed
import eu.ralravik.core.config.NetworkUrls
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.multiplatformnetwork.LSNetworkTimeoutException
import eu.ralravik.multiplatformnetwork.UrlType
import eu.ralravik.network.LoopbackServer
import eu.ralravik.network.OkHttpClientFactory
import eu.ralravik.network.PackageVersionNameProvider
import eu.ralravik.network.RequestCountListener
import eu.ralravik.network.connectivity.ConnectionSpeedHelper
import eu.ralravik.network.connectivity.ConnectionSpeedProvider
import eu.ralravik.network.dagger.NetworkCoreModule
import eu.ralravik.network.fake
import eu.ralravik.network.request.HeaderDecorator
import eu.ralravik.network.ssl.DebugSSLSocketFactory
import java.net.InetAddress
import java.net.ServerSocket
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The executor the multiplatform repositories (user, news, widgets) send their JSON requests through. */
@RunWith(RobolectricTestRunner::class)
class RequestExecutorTest {

    private val server = LoopbackServer()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * readTimeout becomes timeoutRead; only the timeout test lowers it from 2000.
     */
    private fun executor(projectUrl: String, readTimeout: Int = 2000): RequestExecutor {
        val config = fake<Config>(
            "app" to fake<App>("geoIp" to ""),
            "network" to fake<Network>(
                "connection" to fake<NetworkConnection>(
                    "timeoutConnect" to 2000, "timeoutRead" to readTimeout,
                    "timeoutsAdaptiveEnabled" to false, "timeoutsAdaptiveLimitKbs" to 100,
                ),
                "urls" to fake<NetworkUrls>("projectDataUrl" to projectUrl),
                "dataFeed" to fake<NetworkDataFeed>("sign" to "SIGN"),
            ),
        )
        // The client factory sits in a javax.inject.Provider, so its lambda runs only when get()
        // is called.
        return RequestExecutor(
            config,
            Dispatchers.create(),
            Provider {
                OkHttpClientFactory(
                    object : RequestCountListener {
                        override fun onRequestCountChange(requestCount: Int) = Unit
                    },
                    false, false, DebugSSLSocketFactory(), NetworkCoreModule().provideTrustManager(),
                    ConnectionSpeedProvider(context, ConnectionSpeedHelper(config)), config,
                )
            },
            HeaderDecorator(config, context, object : PackageVersionNameProvider {
                override fun get() = "7.1.0"
            }, fake<DebugMode>("isGeoIpOverrideEnabled" to false)),
        )
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun fullUrlRequestsPostTheirBodyAndTypedOnesDropIt() = runBlocking {
        val executor = executor(server.url)
        server.enqueue(LoopbackServer.Reply(200, """{"r":"XY1"}""", mapOf("X-Geoip2-Country-Code" to "CZ")))

        // With bodyAllowed true, the body goes out in a POST; the header whose value is null is
        // expected to be dropped, as the x-empty check shows.
        val response = executor.execute(
            "${server.url}v3/login", true, mapOf("Content-Type" to "application/json", "X-Empty" to null), """{"email":"a"}""",
        )
        assertEquals(200, response.statusCode)
        // The server sent X-Geoip2-Country-Code, yet the test looks it up under the lowercased
        // name.
        assertEquals("CZ", response.headers["x-geoip2-country-code"])
        assertEquals("""{"r":"XY1"}""", response.bufferedSource.get().readUtf8())
        val (post, postHeaders) = server.requests.take()
        assertEquals("POST /v3/login HTTP/1.1", post)
        assertEquals("application/json", postHeaders["content-type"])
        // x-fsign comes from config.network.dataFeed.sign and is added even to a request given as
        // a full URL.
        assertEquals("SIGN", postHeaders["x-fsign"])
        assertFalse(postHeaders.containsKey("x-empty"))

        server.enqueue(LoopbackServer.Reply(404, ""))
        // A typed PROJECT request goes out as a GET with its body dropped, and a 404 comes back as
        // a status code, not an exception.
        assertEquals(404, executor.execute(UrlType.PROJECT, "f_1_0", emptyMap(), "ignored").statusCode)
        assertEquals("GET /f_1_0 HTTP/1.1", server.requests.take().first)
    }

    @Test
    fun aServerThatDoesNotAnswerInTimeGivesTheTimeoutError() {
        // This socket never calls accept(): the OS completes the connection into the backlog of 1
        // but nothing is ever written back, so only the read timeout of 300 can end the call.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            val executor = executor("http://127.0.0.1:${silent.localPort}/", readTimeout = 300)
            // assertThrows takes a plain lambda, so runBlocking goes inside it; use closes the
            // silent socket afterwards.
            assertThrows(LSNetworkTimeoutException::class.java) {
                runBlocking { executor.execute(UrlType.PROJECT, "f_1_0", emptyMap(), null) }
            }
        }
    }
}
