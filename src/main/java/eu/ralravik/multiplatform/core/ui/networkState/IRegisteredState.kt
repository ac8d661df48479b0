/*
 * Registers and unregisters state locks, one at a time or all sharing a tag, and exposes
 * isAnyRegistered as a StateFlow.
 */
package eu.ralravik.multiplatform.core.ui.networkState

import kotlinx.coroutines.flow.StateFlow

interface IRegisteredState {

    val isAnyRegistered: StateFlow<Boolean>

    fun register(stateLock: RegisteredState.StateLock<*>)

    fun unregister(stateLock: RegisteredState.StateLock<*>)

    fun unregisterAllBy(tag: String)
}
