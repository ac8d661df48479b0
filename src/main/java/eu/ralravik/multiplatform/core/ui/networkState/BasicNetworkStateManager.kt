/*
 * Keeps loading registrations in its own state while handing network-error status, error
 * registration and refresh to a wrapped manager. Loading changes run under a local mutex, while
 * network-error calls go straight to the delegate. Cleanup by id first clears this manager's
 * loading locks and then asks the delegate to clean its own.
 */
package eu.ralravik.multiplatform.core.ui.networkState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Supports Loading independent registering via parameter [loadingRegisteredState].
 * [globalNetworkManager] used as backend for Network status.
 * Passes refresh calls to [globalNetworkManager]
 */
public class BasicNetworkStateManager(
    private val globalNetworkManager: NetworkStateManager,
    private val loadingRegisteredState: IRegisteredState = RegisteredState()
) : NetworkStateManager {

    /**
     * Guards only loadingRegisteredState; calls to globalNetworkManager run outside it and rely on
     * whatever locking the delegate has.
     */
    private val mutex = Mutex()

    override val hasRegisteredLoading: StateFlow<Boolean> get() = loadingRegisteredState.isAnyRegistered
    /**
     * Read from the delegate, so managers sharing one delegate all report the same error flag.
     */
    override val hasRegisteredNetworkError: StateFlow<Boolean> get() = globalNetworkManager.hasRegisteredNetworkError


    override suspend fun registerLoading(lock: RegisteredState.StateLock<*>) {
        mutex.withLock {
            loadingRegisteredState.register(lock)
        }
    }

    override suspend fun unregisterLoading(lock: RegisteredState.StateLock<*>) {
        mutex.withLock {
            loadingRegisteredState.unregister(lock)
        }
    }

    override suspend fun refreshNetwork() {
        globalNetworkManager.refreshNetwork()
    }

    override suspend fun registerNetworkError(lock: RegisteredState.StateLock<*>) {
        globalNetworkManager.registerNetworkError(lock)
    }

    override suspend fun unregisterNetworkError(lock: RegisteredState.StateLock<*>) {
        globalNetworkManager.unregisterNetworkError(lock)
    }

    override suspend fun cleanupAllLocksBy(id: String) {
        mutex.withLock {
            loadingRegisteredState.unregisterAllBy(id)
        }
        // Runs after the local lock is released, so a slow delegate never holds up local loading
        // registration.
        globalNetworkManager.cleanupAllLocksBy(id)
    }
}
