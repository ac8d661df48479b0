/*
 * Tracks a set of tag-and-key locks and publishes through a state flow whether at least one is
 * held, recomputing that flag after each change to the set.
 */
package eu.ralravik.multiplatform.core.ui.networkState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RegisteredState : IRegisteredState {

    /**
     * StateLock is a data class in a set, so registering an equal tag and key twice keeps one
     * entry, and one unregister removes it.
     */
    internal val locks = mutableSetOf<StateLock<*>>()

    val _state = MutableStateFlow(false)
    override val isAnyRegistered: StateFlow<Boolean> = _state

    override fun register(stateLock: StateLock<*>) {
        locks.add(stateLock)
        updateState()
    }

    override fun unregister(stateLock: StateLock<*>) {
        locks.remove(stateLock)
        updateState()
    }

    fun unregisterAll() {
        locks.clear()
        updateState()
    }

    override fun unregisterAllBy(tag: String) {
        val toRemove = locks
            .filter { it.tag == tag }
        // Returning early skips the flag update when no lock carries the tag.
        if (toRemove.isEmpty()) {
            return
        }
        locks.removeAll(toRemove)
        updateState()
    }

    private fun updateState() {
        _state.value = locks.isNotEmpty()
    }

    data class StateLock<Key : Any>(
        val tag: String,
        val key: Key,
    )
}
