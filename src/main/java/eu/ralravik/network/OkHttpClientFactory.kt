package eu.ralravik.network

import eu.ralravik.core.config.Config
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.LogManager
import eu.ralravik.network.connectivity.ConnectionSpeedProvider
import eu.ralravik.network.connectivity.ConnectionSpeedProviderWrapper
import eu.ralravik.network.dagger.qualifiers.BypassCaVerification
import eu.ralravik.network.dagger.qualifiers.IsDebug
import eu.ralravik.network.ssl.DebugSSLSocketFactory

import gn.a_2

import java.util.concurrent.TimeUnit

import javax.net.ssl.X509TrustManager

import tm.c_2
import tm.x_2

class OkHttpClientFactory(
    private val requestCountListener: RequestCountListener,
    @IsDebug
    private val isDebug: Boolean,
    @BypassCaVerification
    private val bypassCaVerification: Boolean,
    private val debugSSLSocketFactory: DebugSSLSocketFactory,
    private val trustManager: X509TrustManager,
    private val connectionSpeedProvider: ConnectionSpeedProvider,
    private val config: Config
) {

    /**
     * Settings are applied to the builder that is passed in, so any configuration the caller
     * already put on it is kept.
     */
    fun create(
        builder: x_2.a_2 = x_2.a_2(),
        cache: c_2? = null,
        canRollNetworkLogs: Boolean = true
    ): x_2 {
        // Config timeouts are given in milliseconds.
        builder.d(
            config.network.connection.timeoutConnect,
            TimeUnit.MILLISECONDS
        )
        builder.I(
            config.network.connection.timeoutRead,
            TimeUnit.MILLISECONDS
        )
        builder.J(true)

        // The interceptor checks the same flag again on every request, so turning it off later
        // still takes effect for this client.
        if (config.network.connection.timeoutsAdaptiveEnabled) {
            builder.a(
                SlowConnectionTimeoutInterceptor(
                    ConnectionSpeedProviderWrapper(connectionSpeedProvider), config
                )
            )
        }

        if (bypassCaVerification) {
            builder.K(
                debugSSLSocketFactory.createSslSocketFactory(trustManager),
                trustManager
            )
        }

        // Only debug builds get the request counter, so release builds never report request counts
        // to the listener.
        if (isDebug) { // log full request on debug
            builder.a(a_2().apply {
                b(a_2.a_3.BODY)
            })
            builder.a(RequestCountInterceptor(requestCountListener))

        } else { // on release log only basics
            // With canRollNetworkLogs false, a release client gets no logging interceptor at all.
            if (canRollNetworkLogs) {
                builder.a(a_2(object : a_2.b_2 {
                    override fun log(message: String) {
                        // Each log line goes through Kocka at INFO level.
                        Kocka.logToCrashlytics(Level.INFO) { manager: LogManager ->
                            manager.log(message)
                        }
                    }

                }).apply {
                    b(a_2.a_3.BASIC)
                })
            }
        }
        return builder.c()
    }
}
