package eu.ralravik.RalraVik_cz.fragment.detail.event.widget

import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * WidgetViewModel defines stateManager and getViewState method
 * getViewState method takes networkStateManager
 * and creates ViewState based objects from model.
 */
interface WidgetViewModel<MODEL, STATE, out MANAGER> {

    /**
     * stateManager exposed to callers of this view model
     */
    val stateManager: MANAGER

    /**
     * Creates data class return type, where the generic MODEL property holds data model
     * @param networkStateManager - reference to networkStateManager pipeline
     * @param block - optional function that receives the suspend refresh block
     * @return flow of ViewState objects combining model and state
     */
    fun getViewState(
        networkStateManager: NetworkStateManager,
        block: (suspend CoroutineScope.() -> Unit) -> Unit = {},
    ): Flow<ViewState<MODEL, STATE>>
}
