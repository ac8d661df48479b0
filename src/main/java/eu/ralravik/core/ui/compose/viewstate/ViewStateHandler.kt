/*
 * Renders a screen from a response stream and keeps its data fresh while the lifecycle owner is
 * started. A lifecycle observer starts a network-recovery refresh job on ON_START, cancels it on
 * ON_STOP and releases the provider's network locks. The view state flow is requested once,
 * filtered and collected with lifecycle awareness. Content gets data and a refresh callback;
 * otherwise Skeleton shows unless the response is NoNewData.
 */
package eu.ralravik.core.ui.compose.viewstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import eu.ralravik.core.ui.registerRefreshDataAfterNetworkRecovery
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Suppress("luiRules")
@Composable
fun <VIEW_STATE> ViewStateHandler(
    networkStateManager: NetworkStateManager,
    viewStateProvider: ViewStateProvider<Response<VIEW_STATE>, *>,
    onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    Content: @Composable (VIEW_STATE, () -> Unit) -> Unit,
    Skeleton: @Composable () -> Unit = {},
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    /**
     * Network recovery
     */
    var networkRecoveryJob: Job? = null
    // Keyed on lifecycleOwner, so the observer is re-registered when the owner changes and removed
    // on dispose.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // The job is kept so ON_STOP can cancel it; on network recovery, onRefresh
                    // runs in this job's scope.
                    networkRecoveryJob = coroutineScope.launch {
                        networkStateManager.registerRefreshDataAfterNetworkRecovery(this) {
                            onRefresh(networkStateManager, this)
                        }
                    }
                }

                Lifecycle.Event.ON_STOP -> {
                    networkRecoveryJob?.cancel()
                    // Runs after the recovery job is cancelled and releases every lock tagged with
                    // the provider's networkStateLockTag.
                    coroutineScope.launch {
                        networkStateManager.cleanupAllLocksBy(viewStateProvider.networkStateLockTag)
                    }
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    /**
     * Data
     */
    val viewStateResponse = remember {
        // With no keys, remember calls getViewState only once while this stays composed; the
        // provider launches its blocks in coroutineScope.
        viewStateProvider.getViewState(networkStateManager) {
            coroutineScope.launch(block = it)
        }
    }

    // Other response types are dropped, so the state keeps its last accepted value; the initial
    // Loading shows Skeleton until the first emission.
    val state = viewStateResponse
        .filter { it is Response.Loading || it is Response.Data || it is Response.NoNewData }
        .collectAsStateWithLifecycle(
            initialValue = Response.Loading(ResponseOrigin.Fetcher),
            context = coroutineScope.coroutineContext
        )

    /**
     * Rendering
     */

    if (state.value.dataOrNull() != null) {
        // The refresh callback uses this composable's scope, not a recovery job's scope.
        Content(state.value.requireData()) { onRefresh(networkStateManager, coroutineScope) }
    } else if (state.value is Response.NoNewData) {
        // no data to show, do nothing
    } else {
        // Reached for Loading without data, including the initial value.
        Skeleton()
    }
}
