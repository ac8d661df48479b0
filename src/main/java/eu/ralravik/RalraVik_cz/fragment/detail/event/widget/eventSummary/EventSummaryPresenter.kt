/*
 * Builds the summary tab of an event detail screen from twelve widget presenters, one per summary
 * adapter type, and shows only the widgets that a summary view-state provider marks as active. At
 * construction each presenter gets its own view model or providers, an adapter factory, and the
 * shared network state manager, lifecycle owner and dispatchers; the resulting map is handed to a
 * MultiWidgetPresenter. When the lifecycle starts, the multi-presenter is attached, a refresh is
 * registered for network recovery, and the stream of adapter types is collected to switch the
 * active widget set. RecyclerView adapters are then requested by type and delegated to the
 * multi-presenter.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.fragment.detail.common.SimpleViewStateWidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.common.SimpleWidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.common.EmptyStateManager as CommonEmptyStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterProvider
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.EventPlayersScratchesStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.gamblingFooter.GamblingFooterPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview.EventPreviewStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.statistics.EventSummaryStatisticsAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.topMedia.TopMediaPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.widget.MultiWidgetPresenter
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.registerRefreshDataAfterNetworkRecovery
import eu.ralravik.core.ui.presenter.LifecyclePresenter
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.providers.event.detail.widget.eventReport.EventReportViewState
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryAdapterTypes.SummaryAdapterTypesViewState
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryResults.SummaryResultsViewState
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHighlights.MatchHighlightsComponentsViewState
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory.MatchHistoryViewState
import eu.ralravik.multiplatform.providers.event.detail.widget.matchInformation.MatchInformationComponentsViewState
import eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming.MatchStreamingComponentsViewState
import eu.ralravik.multiplatform.providers.news.list.NewsListViewState
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.EventPreview
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import eu.ralravik.multiplatform.repository.model.scratch.ScratchModel

import kotlinx.coroutines.launch

/**
 * The view models and adapter factories are consumed only while the presenter map is built;
 * summaryAdapterTypesViewStateProvider and networkStateManager are also read in onStart. The
 * default multiWidgetPresenterFactory builds a MultiWidgetPresenter with the same lifecycle owner
 * and dispatchers as this presenter, and a caller may pass another factory that receives the same
 * map.
 */
class EventSummaryPresenter(
    private val summaryAdapterTypesViewStateProvider: ViewStateProvider<Response<SummaryAdapterTypesViewState>, EmptyStateManager.ViewEvent>,
    summaryResultsIncidentsViewModel: ViewStateProvider<Response<SummaryResultsViewState>, EmptyStateManager.ViewEvent>,
    matchInformationComponentsViewModel: ViewStateProvider<Response<MatchInformationComponentsViewState>, EmptyStateManager.ViewEvent>,
    private val preMatchOddsViewModel: WidgetViewModel<Pair<EventSummaryOdds, DuelDetailCommonModel>, CommonEmptyStateManager.State, CommonEmptyStateManager>,
    private val matchStreamingViewModel: ViewStateProvider<Response<MatchStreamingComponentsViewState>, EmptyStateManager.ViewEvent>,
    private val liveOddsViewModel: WidgetViewModel<Pair<EventSummaryOdds, DuelDetailCommonModel>, CommonEmptyStateManager.State, CommonEmptyStateManager>,
    eventReportViewStateProvider: ViewStateProvider<Response<EventReportViewState>, EmptyStateManager.ViewEvent>,
    eventHighlightsViewStateProvider: ViewStateProvider<Response<MatchHighlightsComponentsViewState>, EmptyStateManager.ViewEvent>,
    private val eventPlayerScratchesViewModel: WidgetViewModel<ScratchModel, Unit, EventPlayersScratchesStateManager>,
    private val previewViewModel: WidgetViewModel<EventPreview, EventPreviewStateManager.State, EventPreviewStateManager>,
    private val eventSummaryMatchHistoryViewModel: ViewStateProvider<Response<MatchHistoryViewState>, TabsStateManager.ViewEvent>,
    private val eventStatisticsViewModel: EventStatisticsViewModel,
    private val newsListForEventViewModel: ViewStateProvider<Response<NewsListViewState>, EmptyStateManager.ViewEvent>,
    private val networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers,
    summaryResultsIncidentsAdapterFactory: AdapterFactory<SummaryResultsViewState>,
    matchInformationComponentsAdapterFactory: AdapterFactory<MatchInformationComponentsViewState>,
    matchStreamingAdapterFactory: AdapterFactory<MatchStreamingComponentsViewState>,
    preMatchOddsAdapterFactory: ViewStateAdapterFactory<Pair<EventSummaryOdds, DuelDetailCommonModel>, CommonEmptyStateManager.State>,
    liveOddsAdapterFactory: ViewStateAdapterFactory<Pair<EventSummaryOdds, DuelDetailCommonModel>, CommonEmptyStateManager.State>,
    topMediaAdapterFactory: AdapterFactory<Pair<EventReportViewState?, MatchHighlightsComponentsViewState?>>,
    scratchesAdapterFactory: ViewStateAdapterFactory<ScratchModel, Unit>,
    previewAdapterFactory: ViewStateAdapterFactory<EventPreview, EventPreviewStateManager.State>,
    eventSummaryMatchHistoryAdapterFactory: AdapterFactory<MatchHistoryViewState>,
    statisticsAdapterFactory: EventSummaryStatisticsAdapterFactory,
    gamblingFooterAdapterFactory: ViewStateAdapterFactory<Boolean, CommonEmptyStateManager.State>,
    eventFsNewsAdapterFactory: EventFsNewsAdapterFactory,
    multiWidgetPresenterFactory: (Map<SummaryAdapterTypesViewState.AdapterType, WidgetPresenter<*>>) -> MultiWidgetPresenter<SummaryAdapterTypesViewState.AdapterType> = {
        MultiWidgetPresenter(it, lifecycleOwner, dispatchers)
    },
) : LifecyclePresenter(lifecycleOwner, dispatchers), AdapterProvider<SummaryAdapterTypesViewState.AdapterType> {
    // Initialised during construction, before onStart, so the whole map exists before any adapter
    // type is activated. Entries use two shapes. SimpleViewStateWidgetPresenter wraps a
    // WidgetViewModel, and its refresh lambda goes through the view model's stateManager.
    // SimpleWidgetPresenter wraps a ViewStateProvider, and its refresh lambda calls changeState
    // directly. Each Refresh event type must match the second type argument of its provider, for
    // example TabsStateManager for CURRENT_GAME and STATISTICS. The lambda parameters named
    // networkStateManager and scope shadow the constructor property. TopMediaPresenter and
    // GamblingFooterPresenter combine several sources. The two odds view models are therefore
    // shared by two entries each. In mapOf a repeated key keeps only its last value, so each
    // adapter type must appear once.
    val multiWidgetPresenter: MultiWidgetPresenter<SummaryAdapterTypesViewState.AdapterType> =
        multiWidgetPresenterFactory(
            mapOf(
                SummaryAdapterTypesViewState.AdapterType.LIVE_ODDS to SimpleViewStateWidgetPresenter(
                    liveOddsViewModel,
                    { networkStateManager, scope ->
                        liveOddsViewModel.stateManager.changeState(CommonEmptyStateManager.ViewEvent.Refresh(networkStateManager, scope))
                    },
                    liveOddsAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
                SummaryAdapterTypesViewState.AdapterType.PRE_MATCH_ODDS to SimpleViewStateWidgetPresenter(
                    preMatchOddsViewModel,
                    { networkStateManager, scope ->
                        preMatchOddsViewModel.stateManager.changeState(CommonEmptyStateManager.ViewEvent.Refresh(networkStateManager, scope))
                    },
                    preMatchOddsAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
                SummaryAdapterTypesViewState.AdapterType.SUMMARY_RESULTS to SimpleWidgetPresenter(
                    summaryResultsIncidentsViewModel,
                    { networkStateManager, scope ->
                        summaryResultsIncidentsViewModel.changeState(EmptyStateManager.ViewEvent.Refresh(networkStateManager, scope))
                    },
                    summaryResultsIncidentsAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
                SummaryAdapterTypesViewState.AdapterType.MATCH_INFO to SimpleWidgetPresenter(
                    matchInformationComponentsViewModel,
                    { networkStateManager, scope ->
                        matchInformationComponentsViewModel.changeState(EmptyStateManager.ViewEvent.Refresh(networkStateManager, scope))
                    },
                    matchInformationComponentsAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
                SummaryAdapterTypesViewState.AdapterType.BROADCASTING to SimpleWidgetPresenter(
                    matchStreamingViewModel,
                    { networkStateManager, scope ->
                        matchStreamingViewModel.changeState(EmptyStateManager.ViewEvent.Refresh(networkStateManager, scope))
                    },
                    matchStreamingAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
                SummaryAdapterTypesViewState.AdapterType.TOP_MEDIA to TopMediaPresenter(
                    summaryAdapterTypesViewStateProvider,
                    eventReportViewStateProvider,
                    eventHighlightsViewStateProvider,
                    topMediaAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
                SummaryAdapterTypesViewState.AdapterType.PLAYER_SCRATCHES to SimpleViewStateWidgetPresenter(
                    eventPlayerScratchesViewModel,
                    { networkStateManager, scope ->
                        eventPlayerScratchesViewModel.stateManager.changeState(
                            EventPlayersScratchesStateManager.ViewEvent.Refresh(networkStateManager, scope)
                        )
                    },
                    scratchesAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
                SummaryAdapterTypesViewState.AdapterType.PREVIEW to SimpleViewStateWidgetPresenter(
                    previewViewModel,
                    { networkStateManager, scope ->
                        previewViewModel.stateManager.changeState(EventPreviewStateManager.ViewEvent.Refresh(networkStateManager, scope))
                    },
                    previewAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
                SummaryAdapterTypesViewState.AdapterType.CURRENT_GAME to SimpleWidgetPresenter(
                    eventSummaryMatchHistoryViewModel,
                    { networkStateManager, scope ->
                        eventSummaryMatchHistoryViewModel.changeState(TabsStateManager.ViewEvent.Refresh(networkStateManager, scope))
                    },
                    eventSummaryMatchHistoryAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
                SummaryAdapterTypesViewState.AdapterType.STATISTICS to SimpleWidgetPresenter(
                    eventStatisticsViewModel,
                    { networkStateManager, scope ->
                        eventStatisticsViewModel.changeState(TabsStateManager.ViewEvent.Refresh(networkStateManager, scope))
                    },
                    statisticsAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
                SummaryAdapterTypesViewState.AdapterType.GAMBLING_FOOTER to GamblingFooterPresenter(
                    preMatchOddsViewModel,
                    liveOddsViewModel,
                    gamblingFooterAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
                SummaryAdapterTypesViewState.AdapterType.FS_NEWS to SimpleWidgetPresenter(
                    newsListForEventViewModel,
                    { networkStateManager, scope ->
                        newsListForEventViewModel.changeState(EmptyStateManager.ViewEvent.Refresh(networkStateManager, scope))
                    },
                    eventFsNewsAdapterFactory,
                    networkStateManager,
                    lifecycleOwner,
                    dispatchers,
                ),
            )
        )

    // The order of steps matters here. The multi-presenter is attached first. The network-recovery
    // hook is registered next. The adapter-type collector is launched last, so the first active
    // set arrives at a presenter that is already attached.
    override fun onStart() {
        // The base start handling runs before this presenter uses dataScope below.
        super.onStart()
        // This attach must come before the collector below, so setActivePresenterTypes is only
        // ever called on an attached multi-presenter.
        multiWidgetPresenter.attachToLifecycle()
        // After the network recovers, only the adapter-type provider is refreshed here. Each
        // widget presenter was given networkStateManager at construction and handles its own data.
        networkStateManager.registerRefreshDataAfterNetworkRecovery(dataScope) {
            // The refresh event carries dataScope, so any work it starts runs in the same scope as
            // the collector below.
            summaryAdapterTypesViewStateProvider.changeState(EmptyStateManager.ViewEvent.Refresh(networkStateManager, dataScope))
        }
        // Collection runs in a child coroutine of dataScope, so it keeps running until that scope
        // is cancelled and does not block onStart.
        dataScope.launch {
            // The second argument is a launcher. Each suspend block the provider hands it is
            // started as a new coroutine in dataScope, so that work also ends with the scope.
            summaryAdapterTypesViewStateProvider.getViewState(networkStateManager) { block -> dataScope.launch(block = block) }.collect {
                // Emissions without data are skipped, as are emissions whose adapterTypes is null,
                // and the previously active set stays in place. For example, a response listing
                // SUMMARY_RESULTS and STATISTICS passes exactly those two types on. A following
                // loading response without data leaves them active.
                it.dataOrNull()?.adapterTypes?.let {
                    // The list comes from the provider as is. Its order and contents decide which
                    // entries of the presenter map are used, and any type missing from the map has
                    // no presenter behind it.
                    multiWidgetPresenter.setActivePresenterTypes(it)
                }
            }
        }
    }

    // A null type is allowed by the signature and is passed through unchanged. What is returned
    // for null, or for a type that is not currently active, is decided by multiWidgetPresenter.
    override fun getAdapter(type: SummaryAdapterTypesViewState.AdapterType?): RecyclerView.Adapter<in RecyclerView.ViewHolder> {
        // The adapter comes from the widget presenter registered under this type in the map built
        // at construction.
        return multiWidgetPresenter.getAdapter(type)
    }
}
