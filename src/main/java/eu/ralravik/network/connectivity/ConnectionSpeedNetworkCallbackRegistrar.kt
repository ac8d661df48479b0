/*
 * Ties adaptive timeout monitoring to a lifecycle. On resume, when adaptive timeouts are enabled,
 * it seeds ConnectionSpeedProvider with a one-off speed reading and then registers the callback
 * for live updates. On pause it unregisters. The primary constructor accepts every collaborator
 * directly, while the injected one builds the ConnectivityManager, the callback and a Wi-Fi or
 * cellular request from a Context.
 */
package eu.ralravik.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import eu.ralravik.core.config.Config
import javax.inject.Inject

class ConnectionSpeedNetworkCallbackRegistrar(
    private val config: Config,
    private val connectionSpeedHelper: ConnectionSpeedHelper,
    private val connectionSpeedProvider: ConnectionSpeedProvider,
    private val connectivityManager: ConnectivityManager,
    private val callback: ConnectionSpeedNetworkCallback,
    private val networkRequest: NetworkRequest
) : DefaultLifecycleObserver {

    /**
     * The system service comes from the application context, so no shorter-lived context is held.
     */
    @Inject constructor(
        context: Context,
        config: Config,
        connectionSpeedHelper: ConnectionSpeedHelper,
        connectionSpeedProvider: ConnectionSpeedProvider,
    ) : this(
        config = config,
        connectionSpeedHelper = connectionSpeedHelper,
        connectionSpeedProvider = connectionSpeedProvider,
        connectivityManager = context.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager,
        callback = ConnectionSpeedNetworkCallback(
            connectionSpeedProvider,
            connectionSpeedHelper
        ),
        networkRequest = NetworkRequest.Builder().apply {
            // Transport types in one request are alternatives, so a network with either cellular
            // or Wi-Fi matches.
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }.build()
    )

    private fun registerCallback() {
        // The default network's callback needs API 24; below it, the request's networks are heard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(
                callback
            )
        } else {
            connectivityManager.registerNetworkCallback(
                networkRequest,
                callback
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pause always unregisters, even when resume skipped registration because the feature was
        // off.
        unregisterCallback()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (config.network.connection.timeoutsAdaptiveEnabled) {
            // This immediate reading covers the gap until the callback first reports capabilities.
            connectionSpeedProvider.setSpeed(
                connectionSpeedHelper.connectionSpeed(connectivityManager)
            )
            // Each resume registers once, and the matching pause removes it, which keeps the same
            // callback from being registered twice.
            registerCallback()
        }
    }

    /**
     * Android rejects unregistering a callback that is not currently registered, which happens
     * after a resume with the feature disabled.
     */
    private fun unregisterCallback() {
        try {
            connectivityManager.unregisterNetworkCallback(
                callback
            )
        } catch (e: IllegalArgumentException) {
            // callback was not registered
        }
    }

}
