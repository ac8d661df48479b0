/*
 * Delivers metered-state changes on older Android by registering a NetworkReceiver for
 * CONNECTIVITY_ACTION broadcasts; register wraps the listener in a new receiver, and unregister
 * removes it or throws if register never ran.
 */
package eu.ralravik.network.connectivity

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Notifies using ConnectivityManager.CONNECTIVITY_ACTION from a BroadcastReceiver.
 */
internal class ConnectivityNotifierNougatLower(private val context: Context) :
    ConnectivityNotifier {
    private lateinit var networkReceiver: NetworkReceiver

    override fun register(onNetworkCapabilitiesChanged: (Boolean) -> Unit) {
        networkReceiver = NetworkReceiver(onNetworkCapabilitiesChanged)
        // receiver returns the instance just assigned, so unregister later removes that same
        // receiver.
        context.registerReceiver(
            receiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun unregister() {
        if (!::networkReceiver.isInitialized) {
            throw IllegalStateException("Must call register before unregistering!")
        }
        context.unregisterReceiver(networkReceiver)
    }

    val receiver: NetworkReceiver
        get() = networkReceiver
}
