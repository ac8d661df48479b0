/*
 * Pushes a fresh speed classification into ConnectionSpeedProvider each time the system reports
 * changed capabilities for a network this callback watches.
 */
package eu.ralravik.network.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class ConnectionSpeedNetworkCallback(
    private val connectionSpeedProvider: ConnectionSpeedProvider,
    private val connectionSpeedHelper: ConnectionSpeedHelper
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Only capability changes update the speed, so losing a network leaves the last value in
        // place.
        connectionSpeedProvider.setSpeed(connectionSpeedHelper.getConnectionType(networkCapabilities))
    }
}
