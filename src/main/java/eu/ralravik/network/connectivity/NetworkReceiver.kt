/*
 * Turns each received broadcast into a listener call carrying the current metered state, read from
 * the ConnectivityManager rather than the intent, so unchanged values are passed on as well.
 */
package eu.ralravik.network.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Reports whether the active network is metered on each connectivity change.
 */
class NetworkReceiver(private val onNetworkCapabilitiesChanged: (Boolean) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        onNetworkCapabilitiesChanged(
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .isActiveNetworkMetered
        )
    }
}
