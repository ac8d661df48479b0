package eu.ralravik.network.connectivity

import android.content.Context
import android.net.ConnectivityManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The initial speed is read once here, from whatever network is active at construction.
 */
class ConnectionSpeedProvider(
    connectionSpeedHelper: ConnectionSpeedHelper,
    connectivityManager: ConnectivityManager,
    private val currentSpeed: MutableStateFlow<ConnectionSpeed> = MutableStateFlow(
        connectionSpeedHelper.connectionSpeed(connectivityManager)
    )
) {

    @Inject constructor(
        context: Context,
        connectionSpeedHelper: ConnectionSpeedHelper
    ): this(
        connectionSpeedHelper,
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )

    /**
     * currentSpeed is returned as Flow, so callers cannot write to it; changes go only through
     * setSpeed, which is internal to this module.
     */
    fun get(): Flow<ConnectionSpeed> {
        return currentSpeed
    }

    internal fun setSpeed(connectionSpeed: ConnectionSpeed) {
        currentSpeed.value = connectionSpeed
    }
}
