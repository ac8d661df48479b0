/*
 * Serves the news widget for one event. It reads the event id from saved state and derives both
 * the repository key and a network-state lock tag from it. It gives the state manager a callback
 * that requests fresh news, so a Refresh view event reaches refreshEventNews. getViewState streams
 * signed news through network and error interceptors and combines the result with the state
 * manager's flow. The refresh and the stream report under the same lock tag, while the news and
 * sign streams use different state keys.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.combineWithState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.eventNews.EventNews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EventNewsViewModel @Inject constructor(
    private val repositoryProvider: WidgetRepositoryProvider,
    saveState: SavedStateHandle,
    stateManagerFactory: @JvmSuppressWildcards (refresh: suspend (NetworkStateManager) -> Unit) -> EventNewsStateManager,
) : ViewModel(),
    WidgetViewModel<EventNews, Unit, EventNewsStateManager> {

    /**
     * A missing ARG_EVENT_ID makes construction throw, so the fragment must put the id into the
     * arguments before the ViewModel is created.
     */
    internal val eventId: String = saveState.get<String>("ARG_EVENT_ID") ?: throw RuntimeException("Event id must be set!!!")
    private val dataKey = DuelKey(eventId)
    /**
     * For example, eventId "42" gives "event-news-42", which keeps each event's network states
     * apart.
     */
    internal val networkStateLockTag =  "event-news-$eventId"
    /**
     * The bound reference means each Refresh event sent to stateManager ends up calling
     * refreshEventNews.
     */
    override val stateManager: EventNewsStateManager = stateManagerFactory(::refreshEventNews)

    /**
     * The value from getDataOrNull is not kept, so this call matters only for the request itself
     * and the states it reports to manager under the news key.
     */
    internal suspend fun refreshEventNews(manager: NetworkStateManager) {
        repositoryProvider.detailDuelWidgetRepository.eventNews
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(manager, RegisteredState.StateLock(networkStateLockTag, EVENT_NEWS_NETWORK_STATE_KEY))
            .getDataOrNull()
    }

    /**
     * Only the news stream gets the default interceptors, registered under
     * EVENT_NEWS_NETWORK_STATE_KEY. The sign stream gets only the error interceptor, registered
     * under SIGNS_NETWORK_STATE_KEY.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: ((suspend (CoroutineScope) -> Unit) -> Unit)
    ): Flow<ViewState<EventNews, Unit>> = repositoryProvider.detailDuelWidgetRepository.eventNews
            .signedStream(
                dataKey,
                refreshLauncher,
                { it.addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, EVENT_NEWS_NETWORK_STATE_KEY)) },
                { it.errorInterceptor(networkStateManager, RegisteredState.StateLock(networkStateLockTag, SIGNS_NETWORK_STATE_KEY), 3) }
            ).combineWithState(stateManager.state)

    /**
     * Each of these keys pairs with networkStateLockTag in a RegisteredState.StateLock.
     */
    companion object {
        const val EVENT_NEWS_NETWORK_STATE_KEY: String = "event_news"
        const val SIGNS_NETWORK_STATE_KEY: String = "event_news_sign"
    }


}
