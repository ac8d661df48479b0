/*
 * Application interceptor that lengthens the read and connect timeouts for a single call while the
 * provider reports the connection as slow, leaving the client's own settings untouched.
 */
package eu.ralravik.network

import eu.ralravik.core.config.Config
import eu.ralravik.network.connectivity.ConnectionSpeed
import eu.ralravik.network.connectivity.ConnectionSpeedProviderWrapper

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

class SlowConnectionTimeoutInterceptor(
    private val connectionSpeedProviderWrapper: ConnectionSpeedProviderWrapper,
    private val config: Config
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The flag is checked on every request, not only when the client is built, so the
        // interceptor can pass calls through unchanged.
        if (!config.network.connection.timeoutsAdaptiveEnabled) {
            return chain.proceed(chain.request())
        }
        // Only SLOW switches to the long timeouts; any other value, such as NORMAL or UNKNOWN,
        // keeps the client's defaults.
        return when (connectionSpeedProviderWrapper.connectionSpeed) {
            ConnectionSpeed.SLOW ->
                chain.withReadTimeout(config.network.connection.timeoutReadLong,
                    TimeUnit.MILLISECONDS).withConnectTimeout(config.network.connection.timeoutConnectLong,
                    TimeUnit.MILLISECONDS
                ).proceed(chain.request())
            else -> chain.proceed(chain.request())
        }
    }
}
