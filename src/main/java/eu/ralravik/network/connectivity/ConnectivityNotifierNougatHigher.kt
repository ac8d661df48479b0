/*
 * Watches the default network's capabilities through a NetworkCallback and calls the listener with
 * the metered state only when it differs from the last one seen, starting from the state read at
 * construction. register installs a new callback, and unregister removes the current one or throws
 * if register never ran.
 */
package eu.ralravik.network.connectivity

import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Notifies using android.net.ConnectivityManager.NetworkCallback.
 */
@TargetApi(Build.VERSION_CODES.N)
internal class ConnectivityNotifierNougatHigher(
    private val connectivityManager: ConnectivityManager,
) :
    ConnectivityNotifier {
    /**
     * Null until register runs; unregister depends on this to detect a missing register call.
     */
    private var networkCallback: NetworkCallback? = null

    // Last reported metered state, so the listener is only notified when it changes.
    private var isPreviouslyAvailableNetworkMetered: Boolean

    init {
        isPreviouslyAvailableNetworkMetered = connectivityManager.isActiveNetworkMetered
    }

    override fun register(onNetworkCapabilitiesChanged: (Boolean) -> Unit) {
        networkCallback = object : NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // Metered means the NOT_METERED capability is absent. For example, if the stored
                // state is false and the new capabilities lack NOT_METERED, the result is true, so
                // the state is stored and the listener is called once; a repeat of the same event
                // then changes nothing.
                val isConnectionMetered: Boolean =
                    !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                if (isPreviouslyAvailableNetworkMetered != isConnectionMetered) {
                    isPreviouslyAvailableNetworkMetered = isConnectionMetered
                    onNetworkCapabilitiesChanged(isPreviouslyAvailableNetworkMetered)
                }
            }
        }
        connectivityManager.registerDefaultNetworkCallback((networkCallback)!!)
    }

    override fun unregister() {
        connectivityManager.unregisterNetworkCallback(
            networkCallback ?: throw IllegalStateException("Must call register before unregistering!")
        )
    }
}
