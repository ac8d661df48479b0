/*
 * Serves the view state for one Instagram or Twitter embed, taking the post url, social type and
 * dark-mode flag from saved state. getViewState streams the cached entry through the default
 * network interceptors and turns each response into a view state via the factory. The state
 * manager is given refreshData, which streams a fresh entry through the same interceptors under
 * the same lock. Both paths pick the repository stream by social type, so any other type throws on
 * first use.
 */
package eu.ralravik.multiplatform.providers.news.detail.embeds

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest.Cached
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest.Fresh
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState.StateLock
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.multiplatform.repository.SocialEmbedKey
import eu.ralravik.multiplatform.repository.model.news.SocialEmbedModel
import kotlinx.coroutines.CoroutineScope

open class SocialEmbedViewStateProvider(saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: NewsRepositoryProvider,
    stateManagerFactory: (suspend (networkStateManager: NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent>,
    viewStateFactoryFactory: (socialType: String) -> ViewStateFactory<SocialEmbedModel, EmptyStateManager.State, SocialEmbedViewState>)
    : ViewModel()
    , ViewStateProvider<Response<SocialEmbedViewState>, EmptyStateManager.ViewEvent> {

    /**
     * Wires in the default EmptyStateManager and SocialEmbedViewStateFactory, so callers supply
     * only saved state and the repository.
     */
    constructor(saveStateWrapper: SaveStateWrapper,
        repositoryProvider: NewsRepositoryProvider)
            : this(saveStateWrapper,
        repositoryProvider,
        stateManagerFactory = { refreshCallback ->
            EmptyStateManager(refreshCallback)
        },
        viewStateFactoryFactory = { socialType ->
            SocialEmbedViewStateFactory(socialType)
        })

    /**
     * These reads must come before the fields below, because the lock tag, factory and data key
     * are built from them during initialisation.
     */
    internal val postUrl = saveStateWrapper.get<String>("ARG_NEWS_EMBED_URL")
    internal val socialType = saveStateWrapper.get<String>("ARG_NEWS_EMBED_SOCIAL_TYPE")
    internal val isDarkMode = saveStateWrapper.get<Boolean>("ARG_NEWS_EMBED_IS_DARK_MODE")

    override val networkStateLockTag = "${this::class.simpleName}-$postUrl"

    private val stateManager =
        stateManagerFactory(::refreshData)

    private val viewStateFactory =
        viewStateFactoryFactory(socialType)

    private fun getFlow(): DataStream<SocialEmbedKey, SocialEmbedModel> {
        return when (socialType) {
            SocialType.SOCIAL_TYPE_INSTAGRAM -> {
                repositoryProvider.newsRepository.instagramEmbedModel
            }
            SocialType.SOCIAL_TYPE_TWITTER -> {
                repositoryProvider.newsRepository.twitterEmbedModel
            }
            else -> {
                throw Exception()
            }
        }
    }

    /**
     * The same key, url plus dark-mode flag, is used for both cached reads and fresh refreshes, so
     * both address the same repository entry.
     */
    private val dataKey = SocialEmbedKey(
        url = postUrl,
        isDarkMode = isDarkMode
    )

    /**
     * Only the stream's side effects matter here; the data returned by getDataOrNull is discarded.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        getFlow()
            .stream(Fresh(dataKey))
            .run { addDefaultNetworkInterceptors(
                networkStateManager,
                StateLock(networkStateLockTag, NEWS_EMBED_STATE_KEY)
            ) }
            .getDataOrNull()
    }

    /**
     * refreshLauncher is not used here. Refreshing goes through the state manager, which was given
     * refreshData at construction.
     */
    override fun getViewState(networkStateManager: NetworkStateManager,
        refreshLauncher: (refreshBlock: (suspend CoroutineScope.() -> Unit)) -> Unit)
        = getFlow()
        .stream(Cached(dataKey, false))
        .run { addDefaultNetworkInterceptors(
            networkStateManager,
            StateLock(networkStateLockTag, NEWS_EMBED_STATE_KEY)
        ) }
        .createViewState(stateManager.state, viewStateFactory)

    /**
     * View events go straight to the state manager, which holds the refreshData callback.
     */
    override fun changeState(event: EmptyStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    companion object {
        const val NEWS_EMBED_STATE_KEY = "news_embed_state_key"
    }
}
