/*
 * A contract for a component that receives view events, reports a tag for network-state locking,
 * and exposes a flow of view states.
 */
package eu.ralravik.multiplatform.core.base

import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface ViewStateProvider<VIEW_STATE, VIEW_EVENT> {

    val networkStateLockTag: String

    fun changeState(event: VIEW_EVENT)

    /**
     * The default launcher ignores the blocks passed to it, so callers must supply one for them to
     * run.
     */
    fun getViewState(
        manager: NetworkStateManager,
        launcher: (suspend CoroutineScope.() -> Unit) -> Unit = {}
    ): Flow<VIEW_STATE>

}
