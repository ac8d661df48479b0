/*
 * A view model that turns the stored record for one news video into a stream of view states and
 * tracks its loading state through a network state manager. The video id, alt text and source are
 * read from saved state at construction. All three configure the view state factory, and the id
 * also forms the repository key and the lock tag. getViewState streams the cached record and
 * combines it with the state manager's state. The state manager is given refreshData, which
 * requests fresh data under the same lock tag and state key, so both paths report to one network
 * state slot.
 */
package eu.ralravik.multiplatform.providers.news.detail.video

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
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.multiplatform.repository.NewsVideoKey
import eu.ralravik.multiplatform.repository.model.news.NewsVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The two factory parameters supply the state manager and the view state factory; the public
 * secondary constructor fills them with EmptyStateManager and NewsVideoViewStateFactory.
 */
open class NewsVideoViewStateProvider internal constructor(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: NewsRepositoryProvider,
    stateManagerFactory: (refreshData: suspend (NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent>,
    viewStateFactoryFactory: (videoId: String, altText: String, source: String) -> ViewStateFactory<NewsVideo, EmptyStateManager.State, NewsVideoViewState>,
) : ViewModel(), ViewStateProvider<Response<NewsVideoViewState>, EmptyStateManager.ViewEvent> {

    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: NewsRepositoryProvider
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        stateManagerFactory = { EmptyStateManager(it) },
        viewStateFactoryFactory = { videoId, altText, source -> NewsVideoViewStateFactory(videoId, altText, source) }
    )

    /**
     * The cast fails if the saved entry is null or not a String, so all three saved-state entries
     * must be present when the provider is built.
     */
    internal val videoId: String =
        saveStateWrapper.get("ARG_NEWS_VIDEO_ID") as String

    internal val altText: String =
        saveStateWrapper.get("ARG_NEWS_VIDEO_ALT_TEXT") as String

    internal val source: String =
        saveStateWrapper.get("ARG_NEWS_VIDEO_SOURCE") as String

    /**
     * Combines the runtime class name with the id, e.g. NewsVideoViewStateProvider-42 for id 42,
     * so each video and each subclass gets its own lock.
     */
    override val networkStateLockTag: String = "${this::class.simpleName}-$videoId"

    /**
     * Hands refreshData to the state manager as its refresh callback.
     */
    private val stateManager = stateManagerFactory(::refreshData)

    private val viewStateFactory = viewStateFactoryFactory(videoId, altText, source)

    private val dataKey = NewsVideoKey(videoId)

    /**
     * Reads the cached record for dataKey and routes loading and error states to
     * networkStateManager under this provider's lock. Each emitted record is then combined with
     * the current state into a NewsVideoViewState.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        @Suppress("UNUSED_PARAMETER") refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<NewsVideoViewState>> =
        repositoryProvider.newsRepository
            .newsVideoModel
            .stream(RepositoryRequest.Cached(dataKey, false))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, VIDEO_NETWORK_STATE_KEY)
            )
            .createViewState(stateManager.state, viewStateFactory)

    override fun changeState(event: EmptyStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    /**
     * The value returned by getDataOrNull is discarded; this only waits for a fresh request made
     * through the same interceptors and lock as getViewState.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        repositoryProvider.newsRepository
            .newsVideoModel
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, VIDEO_NETWORK_STATE_KEY)
            )
            .getDataOrNull()
    }

    companion object {
        /**
         * Used with networkStateLockTag in both StateLock registrations, so the cached and fresh
         * requests share one state entry.
         */
        internal const val VIDEO_NETWORK_STATE_KEY = "video_state_key"
    }
}
