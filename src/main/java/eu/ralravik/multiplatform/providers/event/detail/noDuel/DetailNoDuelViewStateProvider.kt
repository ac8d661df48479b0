/*
 * Builds the view state for a no-duel event detail screen. Saved-state arguments and the inherited
 * event id form one NoDuelKey, which is used for the repository streams and the network-state lock
 * tag. getViewState joins the inherited detail flow with a signed summary stream into
 * DetailNoDuelModel. It then turns that model, together with the state manager's state, into
 * DetailNoDuelViewState through a factory chosen by sport. The state manager gets this class's
 * three refresh methods as callbacks, and changeState forwards view events to it.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel

import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.providers.event.detail.base.AbstractDetailViewStateProvider
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager
import eu.ralravik.multiplatform.repository.NoDuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The primary constructor takes factories for the state manager and the view-state factory, so
 * both can be replaced; the secondary constructor below supplies the defaults.
 */
open class DetailNoDuelViewStateProvider constructor(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    stateManagerFactory: (
        CoroutineScope,
        suspend (NetworkStateManager) -> Unit,
        suspend (NetworkStateManager) -> Unit,
        suspend (NetworkStateManager) -> Unit
    ) -> StateManager<DetailStateManager.State, DetailStateManager.ViewEvent>,
    viewStateFactoryFactory: (sportId: Int) -> ViewStateFactory<DetailNoDuelModel, DetailStateManager.State, DetailNoDuelViewState>
) : AbstractDetailViewStateProvider<NoDuelKey, DetailBaseModel, NoDuelDetailCommonModel>(saveStateWrapper),
    ViewStateProvider<Response<DetailNoDuelViewState>, DetailStateManager.ViewEvent> {

    /**
     * Read with get, unlike stageId, which uses getOrNull and may therefore be null.
     */
    internal val eventParticipantId = saveStateWrapper.get<String>("ARG_EVENT_PARTICIPANT_ID")

    internal val stageId = saveStateWrapper.getOrNull<String>("ARG_STAGE_ID")

    /**
     * simpleName is the runtime class, so an open subclass gets its own tag. stageId is appended
     * with no separator, and nothing is added when it is null, giving for example
     * "DetailNoDuelViewStateProvider-E1-P7".
     */
    override val networkStateLockTag = "${this::class.simpleName}-$eventId-$eventParticipantId${stageId ?: ""}"

    /**
     * A null sportId falls back to 0 when the settings-specific factory is chosen.
     */
    private val viewStateFactory: ViewStateFactory<DetailNoDuelModel, DetailStateManager.State, DetailNoDuelViewState> =
        viewStateFactoryFactory(sportId ?: 0)

    /**
     * The refresh callbacks are passed in the factory's parameter order: base, common, then signs;
     * swapping them would trigger the wrong refresh.
     */
    override val stateManager: StateManager<DetailStateManager.State, DetailStateManager.ViewEvent> =
        stateManagerFactory(viewModelScope, this::refreshBaseData, this::refreshCommonData, this::refreshSigns)

    /**
     * All three streams share one key built from event, participant and optional stage, so they
     * address the same no-duel detail.
     */
    override val streamProvider = object : StreamProvider<NoDuelKey, DetailBaseModel, NoDuelDetailCommonModel> {
        override val dataKey: NoDuelKey = NoDuelKey(eventId, eventParticipantId, stageId)
        override val base: DataStream<NoDuelKey, DetailBaseModel> = repositoryProvider.detailRepository.noDuelBase
        override val common: SignedDataStream<NoDuelKey, NoDuelDetailCommonModel, NoDuelKey, SignatureType> =
            repositoryProvider.detailRepository.noDuelCommon
        override val signs: DataStream<NoDuelKey, DetailSignatureModel> = repositoryProvider.detailRepository.noDuelSigns
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<DetailNoDuelViewState>> {
        // Inherited detail flow; its data supplies the first two parts of DetailNoDuelModel.
        val detailFlow = getFlow(networkStateManager, refreshLauncher)
        // The summary feed registers its network state under the shared lock tag with its own key.
        // Its errors are reported under the "signs" key with argument 3. Because combine waits for
        // both flows, nothing is emitted until the summary delivers data, and each later emission
        // from either side yields a new model tagged ResponseOrigin.Fetcher.
        val noDuelSummaryFlow = repositoryProvider.detailNoDuelWidgetRepository.noDuelSummary.signedStream(
            NoDuelKey(eventId, eventParticipantId, stageId),
            refreshLauncher,
            { rf -> rf.addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, NO_DUEL_SUMMARY_NETWORK_STATE_KEY)) },
            { rf -> rf.errorInterceptor(networkStateManager, RegisteredState.StateLock(networkStateLockTag, "signs"), 3) }
        )
        // Only data responses of the summary feed are combined with the detail
        val flow = detailFlow.combine(noDuelSummaryFlow.filterIsInstance<Response.Data<NoDuelDetailSummaryModel>>()) { detail, widget ->
            Response.Data(
                DetailNoDuelModel(
                    detail.requireData().first,
                    detail.requireData().second,
                    widget.requireData()
                ), ResponseOrigin.Fetcher
            )
        }

        // Each combined model is paired with the state manager's current state and mapped through
        // the sport-specific factory.
        return flow.createViewState(stateManager.state, viewStateFactory)
    }

    /**
     * View events are not handled here; the state manager decides how they change state or trigger
     * refreshes.
     */
    override fun changeState(event: DetailStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    /**
     * Default wiring builds a DetailStateManager from the same saveStateWrapper and a
     * DetailNoDuelViewStateFactory configured from the no-duel settings for the sport.
     */
    constructor(saveStateWrapper: SaveStateWrapper, repositoryProvider: WidgetRepositoryProvider) : this(saveStateWrapper,
        repositoryProvider,
        stateManagerFactory = { viewModelScope, refreshBaseData, refreshCommonData, refreshSigns ->
            DetailStateManager(
                saveStateWrapper,
                viewModelScope,
                refreshBaseData,
                refreshCommonData,
                refreshSigns
            )
        },
        viewStateFactoryFactory = { sportId ->
            DetailNoDuelViewStateFactory(ConfigResolver.forSettings(Settings.getForNoDuel(sportId)))
        }
    )

    companion object {
        // Network-state key that keeps summary-feed loading separate from the other states under
        // the same lock tag.
        private const val NO_DUEL_SUMMARY_NETWORK_STATE_KEY = "no_duel_summary_feed"
    }
}
