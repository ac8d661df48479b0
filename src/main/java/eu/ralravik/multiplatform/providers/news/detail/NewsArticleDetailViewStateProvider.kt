/*
 * Exposes a news article's detail screen as a flow of responses. getViewState streams the cached
 * article and its related articles through the default network interceptors, then merges them with
 * the state manager's state via the view-state factory. refreshData is handed to the state manager
 * at construction and requests both fresh. Every stream registers under one state lock, built from
 * the class name and article id.
 */
package eu.ralravik.multiplatform.providers.news.detail

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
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
import eu.ralravik.multiplatform.repository.NewsArticleKey
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.multiplatform.repository.model.news.NewsArticleModel
import eu.ralravik.multiplatform.repository.model.news.NewsRelatedArticleModel

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.Flow

open class NewsArticleDetailViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: NewsRepositoryProvider,
    private val viewStateFactory: ViewStateFactory<
            Pair<NewsArticleModel, List<NewsRelatedArticleModel>?>,
            EmptyStateManager.State,
            NewsArticleDetailViewState>,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> StateManager<
            EmptyStateManager.State,
            EmptyStateManager.ViewEvent>

) : ViewModel(), ViewStateProvider<Response<NewsArticleDetailViewState>, EmptyStateManager.ViewEvent> {

    /**
     * Convenience constructor that supplies a NewsArticleDetailViewStateFactory from the tag,
     * social-type and CDN settings, and an EmptyStateManager for the refresh callback.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        supportedBBTags: List<String>,
        supportedSocialTypes: List<String>,
        disabledSocialTypes: List<String>,
        repositoryProvider: NewsRepositoryProvider,
        newsCdnUrlGetter: () -> String
    ): this(
        saveStateWrapper,
        repositoryProvider,
        NewsArticleDetailViewStateFactory(
            supportedBBTags,
            supportedSocialTypes,
            disabledSocialTypes,
            newsCdnUrlGetter
        ),
        { EmptyStateManager(it) },
    )

    companion object {
        // Shared key under which every stream in this class registers its state lock.
        const val ARTICLE_NETWORK_STATE_KEY = "article_state_key"
    }

    /**
     * Read from saved state; the cast throws if the argument is absent or not a String.
     */
    internal val articleId =
        saveStateWrapper.get("ARG_NEWS_ARTICLE_ID") as String

    /**
     * Uses the runtime class name, so subclasses get their own tag; article "42" gives
     * "NewsArticleDetailViewStateProvider-42".
     */
    override val networkStateLockTag: String = this::class.simpleName + "-" + articleId

    /**
     * refreshData is passed as a function reference; the state manager decides when to call it.
     */
    private val stateManager = stateManagerFactory(::refreshData)

    /**
     * Runs a fresh article request and then a fresh related-articles request, in sequence. The
     * article result is discarded; only the related list is returned, or null from getDataOrNull.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager): List<NewsRelatedArticleModel?>? {
        val repo = repositoryProvider.newsRepository
        repo.newsArticleModel.stream(
            RepositoryRequest.Fresh(articleKey)
        ).addDefaultNetworkInterceptors(
            networkStateManager,
            RegisteredState.StateLock(networkStateLockTag,
                ARTICLE_NETWORK_STATE_KEY
            )
        ).getDataOrNull()

        return repo.newsRelatedArticleModel.stream(
            RepositoryRequest.Fresh(NewsArticleKey(articleId))
        ).addDefaultNetworkInterceptors(
            networkStateManager,
            RegisteredState.StateLock(networkStateLockTag,
                ARTICLE_NETWORK_STATE_KEY
            )
        ).getDataOrNull()
    }


    /**
     * Key reused by getViewState for both cached streams.
     */
    private val articleKey = NewsArticleKey(articleId)

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend (CoroutineScope) -> Unit) -> Unit,
    ): Flow<Response<NewsArticleDetailViewState>> {
        // Cached read with refresh = false; fresh requests are issued in refreshData.
        val articleFlow = repositoryProvider.newsRepository.newsArticleModel.stream(
            RepositoryRequest.Cached(articleKey, refresh = false)
        ).addDefaultNetworkInterceptors(
            networkStateManager,
            RegisteredState.StateLock(networkStateLockTag,
            ARTICLE_NETWORK_STATE_KEY
        ))

        val relatedFlow = repositoryProvider.newsRepository.newsRelatedArticleModel.stream(
            RepositoryRequest.Cached(articleKey, refresh = false)
        ).addDefaultNetworkInterceptors(
            networkStateManager,
            RegisteredState.StateLock(networkStateLockTag,
            ARTICLE_NETWORK_STATE_KEY)
        )

        // The factory receives the article paired with the related list, which may be null, plus
        // the EmptyStateManager state.
        return articleFlow.createViewState(relatedFlow, stateManager.state, viewStateFactory)
    }

    /**
     * Forwards UI events unchanged to the state manager.
     */
    override fun changeState(event: EmptyStateManager.ViewEvent) {
        stateManager.changeState(event)
    }
}
