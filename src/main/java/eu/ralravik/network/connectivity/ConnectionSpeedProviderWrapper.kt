/*
 * Mirrors the provider's speed flow into a readable field: construction launches a coroutine in
 * the main scope that collects the flow on the given dispatcher and stores each value, holding
 * NORMAL until the first one arrives.
 */
package eu.ralravik.network.connectivity

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ConnectionSpeedProviderWrapper @Inject constructor(
    connectionSpeedProvider: ConnectionSpeedProvider,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    mainScope: CoroutineScope = MainScope()
) {

    /**
     * Volatile so that a read on another thread sees the latest value written by the collecting
     * coroutine.
     */
    @Volatile
    var connectionSpeed: ConnectionSpeed = ConnectionSpeed.NORMAL

    init {
        mainScope.launch {
            withContext(coroutineDispatcher) {
                connectionSpeedProvider.get().collect {
                    connectionSpeed = it
                }
            }
        }
    }
}
