/*
 * Keeps two sets of state locks, one for loading and one for network errors, and exposes a
 * StateFlow flag for each set. Registering, unregistering, refreshing the network and cleaning up
 * are suspend functions. cleanupAllLocksBy removes the locks tied to a feature name, so a feature
 * can release everything it registered in one call.
 */
package eu.ralravik.multiplatform.core.ui.networkState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface NetworkStateManager {
    StateFlow<Boolean> getHasRegisteredLoading();

    StateFlow<Boolean> getHasRegisteredNetworkError();

    Object registerLoading(RegisteredState.StateLock<? extends Object> stateLock, Continuation<? super Unit> continuation);

    Object registerNetworkError(RegisteredState.StateLock<? extends Object> stateLock, Continuation<? super Unit> continuation);

    Object refreshNetwork(Continuation<? super Unit> continuation);

    Object unregisterLoading(RegisteredState.StateLock<? extends Object> stateLock, Continuation<? super Unit> continuation);

    Object unregisterNetworkError(RegisteredState.StateLock<? extends Object> stateLock, Continuation<? super Unit> continuation);

    Object cleanupAllLocksBy(String featureName, Continuation<? super Unit> continuation);
}
