/*
 * Builds the view state for an event's summary results widget by joining three live data sources:
 * the event summary, the duel base model, and the duel common model paired with optional baseball
 * pitchers. getViewState combines these streams into an EventSummaryResultsModel, which the
 * injected view state factory turns into a SummaryResultsViewState. The common-model stream feeds
 * a replaying shared flow from a coroutine started through refreshLauncher, and pitchers are
 * fetched only when the common model lists that feature. Each stream reports network state under a
 * lock built from networkStateLockTag and its own key. refreshData repeats the same requests as
 * fresh fetches and is handed to the state manager as its refresh block.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryResults

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.BaseballPitchers
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.repository.model.entity.FeatureType
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * All collaborators are built through factory lambdas so tests or subclasses can swap them; the
 * defaults build the real view state factory from the sport config, with one use case for table
 * results and one for incidents.
 */
open class SummaryResultsViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    viewStateFactoryFactory: ((config: Config) -> ViewStateFactory<EventSummaryResultsModel, EmptyStateManager.State, SummaryResultsViewState>) = {
        SummaryResultsViewStateFactory(
            SummaryTableResultsUseCase(it),
            SummaryIncidentsUseCase(it)
        )
    },
    stateManagerFactory: ((refreshBlock: suspend (networkStateManager: NetworkStateManager) -> Unit) -> StateManager<EmptyStateManager.State, EmptyStateManager.ViewEvent>) = {
        EmptyStateManager(
            it
        )
    },
    sportConfigFactory: ((sportId: Int) -> Config) = { ConfigResolver.forSettings(Settings.getForDuel(it)) }
) : ViewModel(), ViewStateProvider<Response<SummaryResultsViewState>, EmptyStateManager.ViewEvent> {

    // The cast throws if the saved state has no event id or holds a non-String value.
    val eventId: String = saveStateWrapper.get("ARG_EVENT_ID") as String
    // Any Number is accepted and narrowed, so a stored Long 5L becomes the Int 5.
    val sportId: Int = (saveStateWrapper.get("ARG_SPORT_ID") as Number).toInt()

    private val dataKey = DuelKey(eventId)

    // The tag uses the runtime class name, so for an event "abc" it reads
    // "SummaryResultsViewStateProvider-abc", or the subclass name when the class is extended.
    override val networkStateLockTag = this::class.simpleName + "-" + eventId

    // The state manager receives refreshData as its refresh block, which also reads config; config
    // is assigned a few lines below, so the block must not run during construction.
    private val stateManager =
        stateManagerFactory.invoke(::refreshData)

    private val config = sportConfigFactory.invoke(sportId)

    private val viewStateFactory =
        viewStateFactoryFactory.invoke(config)

    // Replay of 1 keeps the latest common model and pitchers pair, so a collector that subscribes
    // late still receives it; the field is shared by every call to getSharedFlow.
    private val sharedFlow: MutableSharedFlow<Pair<DuelDetailCommonModel, BaseballPitchers?>> =
        MutableSharedFlow(1)

    // Input for the view state factory; baseballPitchers is null when the duel lacks the pitchers
    // feature or pitcher data has not arrived.
    data class EventSummaryResultsModel(
        val eventSummary: EventSummaryResults,
        val detailBaseModel: DetailBaseModel,
        val duelDetailCommonModel: DuelDetailCommonModel,
        val baseballPitchers: BaseballPitchers?
    )

    // Signed stream for pitchers: the data flow gets the default network interceptors and the
    // signs flow only the error interceptor, each under its own lock key.
    private fun getBaseballPitchersFlow(
        manager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ) = repositoryProvider.detailDuelWidgetRepository.baseballPitchers.signedStream(
        key = dataKey,
        refreshLauncher = refreshLauncher,
        interceptDataFlow = {
            it.addDefaultNetworkInterceptors(
                manager,
                RegisteredState.StateLock(
                    networkStateLockTag,
                    BASEBALL_PITCHERS_NETWORK_STATE_KEY
                )
            )
        },
        interceptSignsFlow = {
            it.errorInterceptor(
                manager,
                RegisteredState.StateLock(
                    networkStateLockTag,
                    BASEBALL_PITCHERS_SIGNS_NETWORK_STATE_KEY
                ),
                3
            )
        }
    )

    companion object {
        const val BASEBALL_PITCHERS_SIGNS_NETWORK_STATE_KEY = "baseball_pitchers_signs_state_key"
        const val BASEBALL_PITCHERS_NETWORK_STATE_KEY = "baseball_pitchers"
        const val EVENT_SUMMARY_RESULTS_SIGNS_NETWORK_STATE_KEY = "event_summary_results_signs_state_key"
        const val EVENT_SUMMARY_RESULTS_NETWORK_STATE_KEY = "event_summary_results"
        const val DUEL_COMMON_STATE_KEY = "summary_results_duel_common_state_key"
        const val DUEL_BASE_STATE_KEY = "summary_results_duel_base_state_key"

        // Creates a provider that uses every default factory.
        fun createInstance(
            saveStateWrapper: SaveStateWrapper,
            repositoryProvider: WidgetRepositoryProvider
        ) = SummaryResultsViewStateProvider(saveStateWrapper, repositoryProvider)
    }

    // Cached request without forcing a refresh; non-data responses are dropped so combine only
    // ever receives real models.
    private fun getDuelBaseFlow(manager: NetworkStateManager): Flow<Response<DetailBaseModel>> =
        repositoryProvider.detailRepository.duelBase.stream(
            RepositoryRequest.Cached(dataKey, false)
        ).addDefaultNetworkInterceptors(
            manager,
            RegisteredState.StateLock(
                networkStateLockTag,
                DUEL_BASE_STATE_KEY
            )
        ).filterIsInstance<Response.Data<DetailBaseModel>>()

    // Unlike the base flow this returns every response, and getSharedFlow does the filtering
    // itself.
    private fun getDuelCommonFlow(manager: NetworkStateManager) =
        repositoryProvider.detailRepository.duelCommon.stream(
            RepositoryRequest.Cached(dataKey, false)
        ).addDefaultNetworkInterceptors(
            manager,
            RegisteredState.StateLock(
                networkStateLockTag,
                DUEL_COMMON_STATE_KEY
            )
        )

    // Applies interceptors to whichever summary repository the sport config selects, mirroring the
    // pitchers stream with the summary lock keys.
    private fun getEventSummaryFlow(
        manager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ) =
        getEventSummaryFlow().signedStream(
            key = dataKey, refreshLauncher = refreshLauncher,
            interceptDataFlow = {
                it.addDefaultNetworkInterceptors(
                    manager,
                    RegisteredState.StateLock(
                        networkStateLockTag,
                        EVENT_SUMMARY_RESULTS_NETWORK_STATE_KEY
                    )
                )
            }, interceptSignsFlow = {
                it.errorInterceptor(
                    manager,
                    RegisteredState.StateLock(
                        networkStateLockTag,
                        EVENT_SUMMARY_RESULTS_SIGNS_NETWORK_STATE_KEY
                    ),
                    3
                )
            }).filterIsInstance<Response.Data<EventSummaryResults>>()

    // The collection is started through refreshLauncher rather than inside the returned flow, so
    // it begins as soon as this method is called and the shared flow is returned at once.
    private fun getSharedFlow(
        manager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Pair<DuelDetailCommonModel, BaseballPitchers?>> {
        refreshLauncher {
            // The supervisor job is a child of the launcher's job, so cancelling the launcher
            // stops pitcher collection, while a failing pitcher child does not cancel the
            // common-model collection.
            val scope = CoroutineScope(coroutineContext + SupervisorJob(parent = coroutineContext.job))
            getDuelCommonFlow(manager).filterIsInstance<Response.Data<DuelDetailCommonModel>>()
                .collect {
                    // Stop the work launched for the previous common model
                    scope.coroutineContext.cancelChildren()
                    // Captured per emission, so each pitcher collector pairs its data with the
                    // common model that started it.
                    val duelCommonModel = it.requireData()
                    // Example: model A lists PITCHERS, so a collector emits (A, pitchers) on each
                    // update; when model B without the feature arrives, A's collector is cancelled
                    // and (B, null) is emitted.
                    if (duelCommonModel.features.contains(FeatureType.PITCHERS)) {
                        scope.launch {
                            getBaseballPitchersFlow(manager, refreshLauncher).collect { baseballPitcherState ->
                                sharedFlow.emit(
                                    Pair(duelCommonModel, baseballPitcherState.dataOrNull())
                                )
                            }
                        }
                    } else {
                        // Without the feature no pitcher stream is opened, so the pair goes out
                        // immediately with null pitchers.
                        sharedFlow.emit(
                            Pair(duelCommonModel, null)
                        )
                    }
                }
        }

        return sharedFlow
    }

    // Forces fresh fetches of the summary, common and base models in turn, one after another;
    // results are discarded, and the live streams pick the new data up from the repositories.
    // Pitchers are not refreshed here.
    private suspend fun refreshData(manager: NetworkStateManager) {
        // Uses the same summary repository choice and lock keys as getEventSummaryFlow, so refresh
        // state lands on the same registered locks.
        getEventSummaryFlow().stream(RepositoryRequest.Fresh(dataKey)).addDefaultNetworkInterceptors(
            manager,
            RegisteredState.StateLock(
                networkStateLockTag,
                EVENT_SUMMARY_RESULTS_NETWORK_STATE_KEY
            )
        ).getDataOrNull()

        repositoryProvider.detailRepository.duelCommon.stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                manager,
                RegisteredState.StateLock(
                    networkStateLockTag,
                    DUEL_COMMON_STATE_KEY
                )
            ).getDataOrNull()

        repositoryProvider.detailRepository.duelBase.stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                manager,
                RegisteredState.StateLock(
                    networkStateLockTag,
                    DUEL_BASE_STATE_KEY
                )
            ).getDataOrNull()
    }

    // combine emits only once all three flows have each produced a value, then again on any new
    // value using the latest of the others; the origin is always Fetcher, regardless of where the
    // data came from.
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ) =
        combine(
            getEventSummaryFlow(
                networkStateManager,
                refreshLauncher
            ),
            getDuelBaseFlow(
                networkStateManager
            ),
            getSharedFlow(
                networkStateManager, refreshLauncher
            )
        ) { eventSummary, detailBaseModel, (duelDetailCommonModel, baseballPitchers) ->
            Response.Data(
                EventSummaryResultsModel(
                    eventSummary.requireData(),
                    detailBaseModel.requireData(),
                    duelDetailCommonModel,
                    baseballPitchers
                ),
                ResponseOrigin.Fetcher
            )
        }.createViewState(
            stateManager.state,
            viewStateFactory
        )

    // View events are passed straight to the state manager, whose state feeds createViewState.
    override fun changeState(event: EmptyStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    // Sports whose summary type is results read table results; every other sport reads incidents.
    private fun getEventSummaryFlow(): SignedDataStream<DuelKey, EventSummaryResults, DuelKey, SignatureType> {
        return if (config.detail.summaryType.isResults()) {
            repositoryProvider.detailDuelWidgetRepository.eventSummaryTableResults
        } else {
            repositoryProvider.detailDuelWidgetRepository.eventSummaryIncidents
        }

    }
}
