/*
 * Classifies the current network as SLOW or NORMAL by comparing its reported downstream bandwidth
 * with a configured threshold in kilobits per second. The result is used both for a one-off
 * reading and by the network callback.
 */
package eu.ralravik.network.connectivity

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import eu.ralravik.core.config.Config
import javax.inject.Inject

class ConnectionSpeedHelper @Inject constructor(
    private val config: Config
) {
    /**
     * Null capabilities count as NORMAL, so adaptive timeouts stay off, while a SecurityException
     * from a missing permission yields UNKNOWN.
     */
    @SuppressLint("NewApi")
    fun connectionSpeed(connectivityManager: ConnectivityManager): ConnectionSpeed {
        try {
            val activeNetwork: Network? = connectivityManager.activeNetwork
            val capabilities: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(activeNetwork)
            return if (capabilities != null) {
                getConnectionType(networkCapabilities = capabilities)
            } else {
                ConnectionSpeed.NORMAL
            }
        } catch (e: SecurityException) { // activeNetwork can throw exception because of lack of permission
            return ConnectionSpeed.UNKNOWN
        }
    }

    fun getConnectionType(networkCapabilities: NetworkCapabilities): ConnectionSpeed {
        val signalStrength = networkCapabilities.linkDownstreamBandwidthKbps
        // Strictly below the limit is slow: with a limit of 1000, 999 kbps is SLOW and 1000 is
        // NORMAL.
        return if (signalStrength < config.network.connection.timeoutsAdaptiveLimitKbs) {
            ConnectionSpeed.SLOW
        } else {
            ConnectionSpeed.NORMAL
        }
    }
}
