/*
 * Builds the news list screen's view state by pairing one news page with the headers of the
 * articles that page lists. getViewState starts collecting the cached page stream. Each page that
 * arrives as data restarts header collection, and the resulting page/header pairs, or the page's
 * non-data responses, go into a one-slot replay flow. createViewState joins that flow with the
 * state manager's state through the view state factory. refreshData is handed to the state manager
 * at construction; it requests the page fresh and then each of its article headers. Every stream
 * registers its network state under one lock tag.
 */
package eu.ralravik.multiplatform.providers.news.list

import eu.ralravik.multiplatform.components.configuration.news.article.NewsArticleSectionType
import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createNonDataResponse
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.NewsArticleKey
import eu.ralravik.multiplatform.repository.NewsEntityKey
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.multiplatform.repository.model.news.ArticleHeaderModel
import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * By default the factories build a NewsListViewStateFactory and an EmptyStateManager. The state
 * manager receives refreshData as its refresh callback.
 */
open class NewsListViewStateProvider internal constructor(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: NewsRepositoryProvider,
    newsListViewStateFactoryFactory: (
        NewsListType,
        NewsArticleSectionType
    ) -> ViewStateFactory<Pair<NewsEntityModel, List<ArticleHeaderModel>>, EmptyStateManager.State, NewsListViewState> =
        { newsListType, sectionType ->
            NewsListViewStateFactory(newsListType, sectionType)
        },
    stateManagerFactory: ((suspend (networkStateManager: NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent>) =
        { EmptyStateManager(it) }
) : ViewModel(), ViewStateProvider<Response<NewsListViewState>, EmptyStateManager.ViewEvent> {

    companion object {
        const val NEWS_ARTICLE_HEADER_NETWORK_STATE_KEY = "news_article_header_state_key_"
        const val NEWS_NETWORK_STATE_KEY = "news_state_key"
        /**
         * Relies on the default factories, so only the saved state and the repositories have to be
         * supplied.
         */
        fun createInstance(
            saveStateWrapper: SaveStateWrapper,
            repositoryProvider: NewsRepositoryProvider
        ): NewsListViewStateProvider {
            return NewsListViewStateProvider(saveStateWrapper, repositoryProvider)
        }
    }

    // The entity id and type id may be absent from saved state, while the list type is read
    // without a null fallback.
    internal val entityId: String? = saveStateWrapper.getOrNull("ARG_NEWS_ENTITY_ID")
    internal val entityTypeId: Int? = saveStateWrapper.getOrNull("ARG_NEWS_ENTITY_TYPE_ID")
    internal val newsListType: NewsListType = saveStateWrapper["ARG_NEWS_LIST_TYPE"]

    // A missing id becomes an empty string and a missing type becomes -1, so the page key can
    // always be built.
    private val dataKey = NewsEntityKey(entityId ?: "", entityTypeId ?: -1)
    // Kotlin string concatenation writes a null id as the text "null". With no entity id, the tag
    // ends in "-null".
    override val networkStateLockTag = this::class.simpleName + "-" + entityId
    // Passes refreshData as a function reference. When it runs is up to the state manager.
    private val stateManager = stateManagerFactory(this::refreshData)
    // Having no entity id selects the HOMEPAGE section type; any id selects CATEGORY.
    private val newsListViewStateFactory =
        newsListViewStateFactoryFactory.invoke(
            newsListType,
            if (entityId == null) NewsArticleSectionType.HOMEPAGE else NewsArticleSectionType.CATEGORY
        )
    // A replay of one gives each new collector of the view state the latest pair or non-data
    // response.
    internal val shared = MutableSharedFlow<Response<Pair<NewsEntityModel, List<ArticleHeaderModel>>>>(1)

    // The home page and topic page share newsFlow, which picks its stream by entity id. Event
    // detail reads the event stream with the same key.
    private fun getNewsMainFlow(): DataStream<NewsEntityKey, NewsEntityModel> {
        return when (newsListType) {
            NewsListType.NewsHomePage -> newsFlow()
            NewsListType.NewsTopicPage -> newsFlow()
            NewsListType.ScoresEventDetail -> repositoryProvider.newsRepository.newsEntityForEvent
        }
    }

    // Each header's network state is registered under the prefix plus its article id. Non-data
    // header responses are filtered out, so they show only through the network state interceptors.
    fun headersFlow(articleIds: List<String>, networkStateManager: NetworkStateManager): Flow<List<ArticleHeaderModel>> {
        // combine emits only once every article header stream has produced a Data response, and
        // then again on any later header change. Of no streams it emits nothing, so a page without
        // article ids gets its empty list here.
        if (articleIds.isEmpty()) return flowOf(emptyList())
        // The combined list keeps the order of articleIds. For example, ids "7" and "9" yield
        // [header7, header9] once both streams have data.
        return combine(articleIds.map { articleKey ->
            repositoryProvider.newsRepository.newsArticleHeader.stream(RepositoryRequest.Cached(NewsArticleKey(articleKey), false))
                .addDefaultNetworkInterceptors(
                    networkStateManager,
                    RegisteredState.StateLock(networkStateLockTag, NEWS_ARTICLE_HEADER_NETWORK_STATE_KEY + articleKey)
                )
                .filterIsInstance<Response.Data<ArticleHeaderModel>>()
        }) {
            // Safe to unwrap, since only Data responses pass the filter above.
            it.map { data -> data.requireData() }
        }
    }

    // Pages without an entity id come from the main layout; pages with one come from the entity
    // layout.
    private fun newsFlow(): DataStream<NewsEntityKey, NewsEntityModel> {
        return if (entityId == null) {
            repositoryProvider.newsRepository.newsLayoutMain
        } else {
            repositoryProvider.newsRepository.newsLayoutEntity
        }
    }

    // The returned data is dropped. The call exists to issue the fresh request and register its
    // network state.
    private suspend fun refreshArticleHeader(networkStateManager: NetworkStateManager, articleKey: String) {
        repositoryProvider.newsRepository.newsArticleHeader.stream(RepositoryRequest.Fresh(NewsArticleKey(articleKey)))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, NEWS_ARTICLE_HEADER_NETWORK_STATE_KEY + articleKey)
            )
            .getDataOrNull()
    }

    // Steps run in sequence: headers are refreshed only after the page returns data. Each header
    // refresh is awaited before the next, in the page's id order.
    @Suppress("NestedBlockDepth")
    suspend fun refreshData(networkStateManager: NetworkStateManager) {
        getNewsMainFlow().stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, NEWS_NETWORK_STATE_KEY)
            )
            .getDataOrNull()?.let { newsModel ->
                newsModel.extractArticleIds()?.let { articleIds ->
                    articleIds.forEach { articleKey ->
                        refreshArticleHeader(networkStateManager, articleKey)
                    }
                }
            }
    }

    // refreshLauncher runs the collection block; the shared-backed flow is returned right away and
    // fills as responses arrive.
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<NewsListViewState>> {
        (refreshLauncher) {
            // Child scope for header collection; restarted whenever a new page arrives
            val newsScope = CoroutineScope(coroutineContext + SupervisorJob(coroutineContext.job))
            // Reads the page from cache, and every later emission of this stream drives the
            // branches below.
            getNewsMainFlow().stream(RepositoryRequest.Cached(dataKey, false))
                .addDefaultNetworkInterceptors(
                    networkStateManager,
                    RegisteredState.StateLock(networkStateLockTag, NEWS_NETWORK_STATE_KEY)
                ).collect {
                    if (it is Response.Data) {
                        // Stops the previous page's header collection so its headers are never
                        // paired with the new page.
                        newsScope.coroutineContext.cancelChildren()
                        val newsModel: NewsEntityModel = it.requireData()
                        val headersFlow = headersFlow(newsModel.extractArticleIds(), networkStateManager)
                        newsScope.launch {
                            // Equal consecutive header lists are skipped, so a re-emitted header
                            // does not cause a duplicate view state.
                            headersFlow.distinctUntilChanged().collect { articleHeaders ->
                                val data: Response<Pair<NewsEntityModel, List<ArticleHeaderModel>>> =
                                    Response.Data(newsModel to articleHeaders, it.origin)
                                shared.tryEmit(data)
                            }
                        }
                    } else {
                        // A non-data page response does not cancel header collection, so headers
                        // of the last data page can still emit after it.
                        shared.tryEmit(it.createNonDataResponse())
                    }
                }
        }
        // The view state is produced from the latest shared response and the state manager's
        // state, through the factory chosen by list and section type.
        return shared.createViewState(
            stateManager.state,
            newsListViewStateFactory
        )
    }

    // Events go straight to the state manager; this class keeps no event state of its own.
    override fun changeState(event: EmptyStateManager.ViewEvent) {
        stateManager.changeState(event)
    }
}

/**
 * The article header ids of all sections in one list: section order, then id order within each
 * section. Ids repeated across sections are not removed.
 */
private fun NewsEntityModel.extractArticleIds(): List<String> = sections.flatMap { it.articleHeaderIds }
