/*
 * A view model that holds one UserStateManager, forwards view events to it and exposes its state
 * flow. The factory runs once during construction with viewModelScope, so the manager's work is
 * tied to this view model's lifetime. getViewState returns that same flow and does not use its
 * network-state manager or refresh launcher.
 */
package eu.ralravik.multiplatform.user.provider

import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

open class UserViewStateProvider(
    repository: UserRepository,
    analytics: Analytics,
    stateManagerFactory: (CoroutineScope) -> UserStateManager = { viewModelScope -> UserStateManager(viewModelScope, repository, analytics) }
) : ViewModel(), ViewStateProvider<UserViewState, UserStateManager.ViewEvent> {

    // Uses the runtime class, so each subclass gets its own tag; a null simple name becomes the
    // text "null".
    override val networkStateLockTag = this::class.simpleName.toString()

    // Property initializers run in declaration order, so this must stay above `state`, which reads
    // the manager.
    private val stateManager = stateManagerFactory.invoke(viewModelScope)

    override fun changeState(event: UserStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    val state: StateFlow<UserViewState> = stateManager.state

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<UserViewState> {
        return stateManager.state
    }
}
