/*
 * Keeps loading locks and network-error locks apart, each kind with its own StateFlow flag; every
 * method is a suspend call, so callers need a coroutine.
 */
package eu.ralravik.multiplatform.core.ui.networkState

import kotlinx.coroutines.flow.StateFlow

interface NetworkStateManager {
    val hasRegisteredLoading: StateFlow<Boolean>

    val hasRegisteredNetworkError: StateFlow<Boolean>

    suspend fun registerLoading(lock: RegisteredState.StateLock<*>)

    suspend fun registerNetworkError(lock: RegisteredState.StateLock<*>)

    suspend fun refreshNetwork()

    suspend fun unregisterLoading(lock: RegisteredState.StateLock<*>)

    suspend fun unregisterNetworkError(lock: RegisteredState.StateLock<*>)

    suspend fun cleanupAllLocksBy(id: String)
}
