/*
 * Tracks registered state locks and exposes as a StateFlow whether any is held. Locks can be
 * removed one at a time or all at once by feature name.
 */
package eu.ralravik.multiplatform.core.ui.networkState;

import kotlinx.coroutines.flow.StateFlow;

public interface IRegisteredState {

    StateFlow<Boolean> isAnyRegistered();

    void register(RegisteredState.StateLock<? extends Object> stateLock);

    void unregister(RegisteredState.StateLock<? extends Object> stateLock);

    void unregisterAllBy(String featureName);
}
