/*
 * View model that publishes the news menu as a Flow of Response-wrapped view states. The flow
 * comes from a cached repository stream, passed through network-state interceptors, then combined
 * with the tab state manager's state through the view state factory. UI events go to the state
 * manager. The manager is built with refreshData, which requests fresh data under the same
 * network-state lock. The factory and state manager are constructor parameters with defaults, and
 * createInstance relies on those defaults.
 */
package eu.ralravik.multiplatform.providers.news.menu

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.multiplatform.repository.model.news.NewsMenuModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

open class NewsMenuViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: NewsRepositoryProvider,
    private val viewStateFactory: ViewStateFactory<NewsMenuModel, TabsStateManager.State, NewsMenuViewState> =
        NewsMenuViewStateFactory(),
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> StateManager<TabsStateManager.State, TabsStateManager.ViewEvent> =
        { scope, refreshData -> TabsStateManager(saveStateWrapper, scope, refreshData) }
) : ViewModel(), ViewStateProvider<Response<NewsMenuViewState>, TabsStateManager.ViewEvent> {

    companion object {
        const val MENU_NETWORK_STATE_KEY = "menu_state_key"

        fun createInstance(saveStateWrapper: SaveStateWrapper, repositoryProvider: NewsRepositoryProvider) =
            NewsMenuViewStateProvider (
                saveStateWrapper, repositoryProvider
            )
    }

    // The menu has a single data set, so one Unit key is used for both the fresh and the cached
    // request, and both therefore address the same repository entry.
    private val dataKey: Unit = Unit

    // Taken from the runtime class, so a subclass of this open class gets its own lock tag.
    override val networkStateLockTag = this::class.simpleName.toString()

    // Created with viewModelScope, so whatever the manager launches is tied to this view model's
    // lifetime. refreshData is passed as its refresh callback.
    private val stateManager: StateManager<TabsStateManager.State, TabsStateManager.ViewEvent> =
        stateManagerFactory(viewModelScope, ::refreshData)

    // Uses the same StateLock tag and key as getViewState, so refresh and the displayed stream
    // report to one network-state entry. The value returned by getDataOrNull is not used here.
    private suspend fun refreshData(manager: NetworkStateManager) {
        repositoryProvider.newsRepository.newsMenuModel.stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(manager, RegisteredState.StateLock(networkStateLockTag, MENU_NETWORK_STATE_KEY))
            .getDataOrNull()
    }

    // Each collection builds a new pipeline from the cached stream. Tab selection changes and
    // repository updates both feed the view state through createViewState.
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (action: suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<NewsMenuViewState>> = repositoryProvider.newsRepository
        .newsMenuModel
        .stream(RepositoryRequest.Cached(dataKey, false))
        .addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, MENU_NETWORK_STATE_KEY))
        .createViewState(stateManager.state, viewStateFactory)

    // Events are forwarded unchanged. Selection handling lives entirely in the state manager.
    override fun changeState(event: TabsStateManager.ViewEvent) =
        stateManager.changeState(event)
}
