package eu.ralravik.RalraVik_cz.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import eu.ralravik.RalraVik_cz.App

/**
 * The kind of the device's active network, as sent with analytics events (CONNECTION_TYPE).
 */
object ConnectionInfo {
    const val TYPE_NONE = "NONE"
    const val TYPE_WIFI = "WIFI"
    const val TYPE_MOBILE = "MOBILE"
    const val TYPE_ETHERNET = "ETHERNET"
    const val TYPE_OTHER = "OTHER"

    /**
     * NONE when there is no active network (or it cannot be read), else the transport of the active
     * network; WIFI wins when a network reports several.
     */
    @JvmStatic
    fun getConnectionType(): String {
        val connectivityManager =
            App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return TYPE_NONE
        val capabilities = try {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        } catch (e: SecurityException) {
            null
        } ?: return TYPE_NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> TYPE_ETHERNET
            else -> TYPE_OTHER
        }
    }
}
