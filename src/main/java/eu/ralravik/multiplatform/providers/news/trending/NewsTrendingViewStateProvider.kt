/*
 * Exposes trending news as a flow of view states and forwards screen events to a state manager.
 * The constructor hands refreshData to the state manager factory, so the manager holds a way to
 * start a fetch. getViewState streams cached trending articles and maps them to view states.
 * refreshData requests fresh data instead. Both register under the same network state lock.
 */
package eu.ralravik.multiplatform.providers.news.trending

import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.multiplatform.repository.model.news.TrendingArticleHeaderModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

open class NewsTrendingViewStateProvider(
    private val repositoryProvider: NewsRepositoryProvider,
    private val viewStateFactory: ViewStateFactory<List<TrendingArticleHeaderModel>, EmptyStateManager.State, NewsTrendingViewState> = NewsTrendingViewStateFactory(),
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent> =
        { function -> EmptyStateManager(function) },
) : ViewModel(),
    ViewStateProvider<Response<NewsTrendingViewState>, EmptyStateManager.ViewEvent> {

    companion object {
        /**
         * Key shared by the cached stream and the refresh, so their network state sits under one
         * lock entry.
         */
        const val TRENDING_NETWORK_STATE_KEY = "trending_state_key"

        fun createInstance(repositoryProvider: NewsRepositoryProvider) =
            NewsTrendingViewStateProvider(repositoryProvider)
    }

    // Taken from the runtime class, so each subclass of this open class reports under its own tag
    // name.
    override val networkStateLockTag: String = this::class.simpleName.toString()

    // Built during construction with a bound reference to refreshData; the default factory wraps
    // it in an EmptyStateManager.
    private val stateManager = stateManagerFactory(::refreshData)


    // Uses a Fresh request, unlike the Cached one in getViewState, and keeps no value returned by
    // getDataOrNull.
    internal suspend fun refreshData(manager: NetworkStateManager) {
        repositoryProvider.newsRepository.trendingArticlesModel
            .stream(RepositoryRequest.Fresh(Unit))
            .addDefaultNetworkInterceptors(
                manager,
                RegisteredState.StateLock(networkStateLockTag, TRENDING_NETWORK_STATE_KEY),
            )
            .getDataOrNull()
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<Response<NewsTrendingViewState>> {
        // The interceptor-wrapped cached stream goes to createViewState together with
        // stateManager.state and viewStateFactory.
        return (repositoryProvider.newsRepository.trendingArticlesModel
                .stream(RepositoryRequest.Cached(Unit, false))
                .addDefaultNetworkInterceptors(
                    networkStateManager,
                    RegisteredState.StateLock(networkStateLockTag, TRENDING_NETWORK_STATE_KEY),
                )).createViewState(stateManager.state, viewStateFactory)
    }

    override fun changeState(event: EmptyStateManager.ViewEvent) {
        // Events are passed on unchanged, so all handling lives in the state manager.
        stateManager.changeState(event)
    }

}
