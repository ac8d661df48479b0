package eu.ralravik.network

import eu.ralravik.core.config.Config
import eu.ralravik.network.connectivity.ConnectionSpeed
import eu.ralravik.network.connectivity.ConnectionSpeedProviderWrapper

import java.io.IOException
import java.util.concurrent.TimeUnit

import tm.b0_2
import tm.v_2

class SlowConnectionTimeoutInterceptor(
    private val connectionSpeedProviderWrapper: ConnectionSpeedProviderWrapper,
    private val config: Config
) : v_2 {
    @Throws(IOException::class)
    override fun intercept(chain: v_2.a_2): b0_2 {
        // This is read per request, so disabling the flag in config bypasses the interceptor on
        // clients already built.
        if (!config.network.connection.timeoutsAdaptiveEnabled) {
            return chain.c(chain.b())
        }
        // Only SLOW gets the long read and connect timeouts, both in milliseconds; NORMAL and
        // UNKNOWN keep the client's own timeouts.
        return when (connectionSpeedProviderWrapper.connectionSpeed) {
            ConnectionSpeed.SLOW ->
                chain.e(config.network.connection.timeoutReadLong,
                    TimeUnit.MILLISECONDS).a(config.network.connection.timeoutConnectLong,
                    TimeUnit.MILLISECONDS
                ).c(chain.b())
            else -> chain.c(chain.b())
        }
    }
}
