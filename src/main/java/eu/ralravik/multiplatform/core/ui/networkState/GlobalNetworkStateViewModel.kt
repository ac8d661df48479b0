/*
 * ViewModel that holds both loading and network-error registrations itself in two RegisteredState
 * instances and exposes whether any of each is present as StateFlows. Every change goes through
 * one shared mutex, so loading and error updates never interleave. Refreshing the network just
 * drops every error registration, so the error flag turns off until something registers again.
 */
package eu.ralravik.multiplatform.core.ui.networkState

import eu.ralravik.multiplatform.core.ui.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class GlobalNetworkStateViewModel(
    private val networkRegisteredState: RegisteredState,
    private val loadingRegisteredState: RegisteredState
) :
    ViewModel(),
    NetworkStateManager {

    /**
     * Each instance built this way gets its own fresh states, shared with nothing else.
     */
    public constructor() : this(RegisteredState(), RegisteredState())

    private val mutex = Mutex()

    override val hasRegisteredLoading: StateFlow<Boolean> get() = loadingRegisteredState.isAnyRegistered
    override val hasRegisteredNetworkError: StateFlow<Boolean> get() = networkRegisteredState.isAnyRegistered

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
        mutex.withLock {
            networkRegisteredState.unregisterAll()
        }
    }

    override suspend fun registerNetworkError(lock: RegisteredState.StateLock<*>) {
        mutex.withLock {
            networkRegisteredState.register(lock)
        }
    }

    override suspend fun unregisterNetworkError(lock: RegisteredState.StateLock<*>) {
        mutex.withLock {
            networkRegisteredState.unregister(lock)
        }
    }

    override suspend fun cleanupAllLocksBy(id: String) {
        // Both removals sit in one locked block, so no other call here sees the id cleared from
        // one state but not the other.
        mutex.withLock {
            loadingRegisteredState.unregisterAllBy(id)
            networkRegisteredState.unregisterAllBy(id)
        }
    }
}
