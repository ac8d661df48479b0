/*
 * Builds OkHttpClient instances from Config and build flags. create sets connect and read
 * timeouts, turns on retry after connection failure, and then adds interceptors depending on
 * conditions. The adaptive timeout interceptor is added when config enables it, and a custom SSL
 * socket factory is installed when CA verification is bypassed. Debug builds get full body logging
 * and request counting, while release builds may get basic logging routed to the crash reporting
 * logger.
 */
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

import okhttp3.logging.HttpLoggingInterceptor

import java.util.concurrent.TimeUnit

import javax.net.ssl.X509TrustManager

import okhttp3.Cache
import okhttp3.OkHttpClient
import javax.inject.Inject

class OkHttpClientFactory @Inject constructor(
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
     * A caller-supplied builder keeps its other settings, but the timeouts and retry flag it had
     * are overwritten here.
     */
    fun create(
        builder: OkHttpClient.Builder = OkHttpClient.Builder(),
        cache: Cache? = null,
        canRollNetworkLogs: Boolean = true
    ): OkHttpClient {
        // Config values are read as milliseconds, so a timeoutConnect of 15000 gives a 15 second
        // connect timeout.
        builder.connectTimeout(
            config.network.connection.timeoutConnect.toLong(),
            TimeUnit.MILLISECONDS
        )
        builder.readTimeout(
            config.network.connection.timeoutRead.toLong(),
            TimeUnit.MILLISECONDS
        )
        builder.retryOnConnectionFailure(true)

        if (config.network.connection.timeoutsAdaptiveEnabled) {
            // Application interceptors run in the order added, so this one adjusts timeouts before
            // the logging and counting interceptors see the call.
            builder.addInterceptor(
                SlowConnectionTimeoutInterceptor(
                    ConnectionSpeedProviderWrapper(connectionSpeedProvider), config
                )
            )
        }

        if (bypassCaVerification) {
            // The same injected trustManager backs both the socket factory and OkHttp's
            // certificate checks.
            builder.sslSocketFactory(
                debugSSLSocketFactory.createSslSocketFactory(trustManager),
                trustManager
            )
        }

        if (isDebug) { // log full request on debug
            builder.addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            // Added after the logger, so a request is counted while body logging wraps it.
            builder.addInterceptor(RequestCountInterceptor(requestCountListener))

        } else { // on release log only basics
            // canRollNetworkLogs lets a caller drop release logging entirely, while debug builds
            // log regardless of it.
            if (canRollNetworkLogs) {
                builder.addInterceptor(HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String) {
                        Kocka.logToCrashlytics(Level.INFO) { manager: LogManager ->
                            manager.log(message)
                        }
                    }

                }).apply {
                    // BASIC logs request and response lines with size and duration, without
                    // headers or bodies.
                    level = HttpLoggingInterceptor.Level.BASIC
                })
            }
        }
        return builder.build()
    }
}
