package eu.ralravik.core.ui

import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Runs [refreshFunc] in [coroutineScope] whenever [NetworkStateManager.hasRegisteredNetworkError]
 * emits false, skipping its first emitted value.
 *
 * Returns job that collects the network state and executes [refreshFunc].
 * To stop executing [refreshFunc] cancel the returned job.
 *
 * Example:
 * ```
 * networkStateManager.registerRefreshDataAfterNetworkRecovery(viewModelScope) {
 *     loadData()
 * }
 * ```
 */
fun NetworkStateManager.registerRefreshDataAfterNetworkRecovery(
    coroutineScope: CoroutineScope,
    refreshFunc: suspend CoroutineScope.() -> Unit
): Job {
    return coroutineScope.launch {
        // The first emission is dropped so that registering alone never triggers a refresh. Each
        // later false value runs refreshFunc inside collect, which delays later emissions until it
        // returns.
        hasRegisteredNetworkError
            .drop(1) // skip the first emitted value
            .collect {
                if (!it) refreshFunc()
            }
    }
}
