/*
 * Builds the summary tab of an event detail screen as a list assembled from many independent
 * sections. Each section has a fragment-scoped view model and an adapter factory, and all of them
 * are handed to one EventSummaryPresenter. A RecyclerPresenter owns the recycler and compose views
 * and tracks the network-state lock tags of most of those view models through a shared
 * BasicNetworkStateManager. Everything is wired in onViewCreated in a fixed order: build the
 * presenter, build the recycler component, configure its adapter, then attach both to the view
 * lifecycle. Instances are created through newInstance, which stores the sport id and event id in
 * the arguments.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailTabSelector
import eu.ralravik.RalraVik_cz.fragment.detail.event.ParentFragmentController
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.RecyclerPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.EventPlayersScratchesViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.gamblingFooter.GamblingFooterAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchHistory.EventSummaryMatchHistoryAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchHistory.EventSummaryMatchHistoryViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming.DuelMatchStreamingComponentsViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming.MatchStreamingAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.odds.EventSummaryOddsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.odds.EventSummaryOddsAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview.EventPreviewActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview.EventPreviewAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview.EventPreviewViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.scratches.EventSummaryScratchesActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.scratches.EventSummaryScratchesAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.statistics.EventSummaryStatisticsAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryAdapterTypes.SummaryAdapterTypesViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults.SummaryResultsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults.SummaryResultsAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults.SummaryResultsViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.topMedia.TopMediaAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds.LiveOddsViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation.MatchInformationComponentsAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation.MatchInformationComponentsViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.EventSummaryOddsBetTypesFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.PreMatchOddsViewModel
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerBinding
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerComposeBinding
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fragment that wires the summary view models to their adapter factories each time its view is
 * created; the injected fields below are assigned by the dependency-injection base class before
 * they are read in onViewCreated.
 */
@AndroidEntryPoint
class EventSummaryTabFragment : Hilt_EventSummaryTabFragment() {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var settings: Settings
    @Inject
    lateinit var translate: Translate
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var config: Config
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var dispatchers: Dispatchers
    @Inject
    internal lateinit var oddsItemsGeoIpValidator: OddsItemsGeoIpValidator

    /**
     * Both views are assigned in onCreateView, so reading them earlier would throw because they
     * are lateinit.
     */
    private lateinit var recycler: RecyclerView
    private lateinit var composeView: ComposeView

    /**
     * Scoped to the activity, so every fragment that uses it shares one global network-state
     * instance; the manager built from it is passed to both the presenter and the recycler
     * component.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()

    /**
     * Scoped to this fragment rather than to its view, so these view models and their loaded data
     * survive view recreation, while the presenter objects in onViewCreated are rebuilt each time.
     */
    private val summaryAdapterTypesViewModel by viewModels<SummaryAdapterTypesViewModel>()
    private val summaryResultsIncidentsViewModel by viewModels<SummaryResultsViewModel>()
    private val matchStreamingViewModel by viewModels<DuelMatchStreamingComponentsViewModel>()
    private val matchInformationComponentsViewModel by viewModels<MatchInformationComponentsViewModel>()
    private val preMatchOddsViewModel by viewModels<PreMatchOddsViewModel>()
    private val liveOddsViewModel by viewModels<LiveOddsViewModel>()
    private val eventReportViewModel by viewModels<EventReportViewModel>()
    private val matchHighlightsViewModel by viewModels<MatchHighlightsViewModel>()
    private val eventPlayersScratchViewModel by viewModels<EventPlayersScratchesViewModel>()
    private val eventPreviewViewModel by viewModels<EventPreviewViewModel>()
    private val eventSummaryMatchHistoryViewModel by viewModels<EventSummaryMatchHistoryViewModel>()
    private val eventStatisticsViewModel by viewModels<EventStatisticsViewModel>()
    private val eventFsNewsViewModel by viewModels<EventFsNewsViewModel>()

    /**
     * Every argument is a lambda because this initializer runs at construction, before the
     * injected lateinit fields are set and before the fragment can reach its view models; reading
     * them directly here would throw. The lambdas delay each read until the preview actions
     * actually use it.
     */
    val eventPreviewActions = EventPreviewActions(
        stateManager = { eventPreviewViewModel.stateManager },
        analytics = { analytics },
        userLoggedIn = { userRepository.isUserLoggedIn() },
        config = { config },
        navigator = { navigator }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The recycler is inflated without a parent and is not part of the returned hierarchy; it
        // is only handed to RecyclerPresenter together with the compose view.
        val recyclerBinding = ViewPagerRecyclerBinding.inflate(layoutInflater)
        recycler = recyclerBinding.root

        val binding = ViewPagerRecyclerComposeBinding.inflate(layoutInflater)
        composeView = binding.composeView

        // Only the compose binding's root becomes the fragment's view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One manager is shared by the presenter and the recycler component, so both observe the
        // same global network state.
        val manager = BasicNetworkStateManager(globalNetworkStateViewModel)
        // The sport is looked up from the results view model's sport id and reused by the odds bet
        // types factory and by the scratches section.
        val sport = Sports.getById(summaryResultsIncidentsViewModel.sportId)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        // Takes the translated label once here, so the two odds adapter factories below share a
        // single bet types factory.
        val oddsFactory = EventSummaryOddsBetTypesFactory(translate.get(R.string.PHP_TRANS_ODDS_TYPE_0), sport)

        // One actions object is shared by both odds adapter factories, built from the pre-match
        // odds view model's sport and event ids.
        val eventSummaryOddsActions = EventSummaryOddsActions(
            preMatchOddsViewModel.sportId,
            preMatchOddsViewModel.eventId,
            navigator,
            analytics
        )

        // Arguments are positional after the view models, so their order must match the
        // presenter's constructor: thirteen view models, the manager, lifecycle owner and
        // dispatchers, then the adapter factories. The two EventSummaryOddsAdapterFactory
        // instances take the same inputs and differ only in the boolean flag, false for the first
        // and true for the second.
        val presenter = EventSummaryPresenter(
            summaryAdapterTypesViewModel,
            summaryResultsIncidentsViewModel,
            matchInformationComponentsViewModel,
            preMatchOddsViewModel,
            matchStreamingViewModel,
            liveOddsViewModel,
            eventReportViewModel,
            matchHighlightsViewModel,
            eventPlayersScratchViewModel,
            eventPreviewViewModel,
            eventSummaryMatchHistoryViewModel,
            eventStatisticsViewModel,
            eventFsNewsViewModel,
            manager,
            viewLifecycleOwner,
            dispatchers,
            SummaryResultsAdapterFactory(SummaryResultsActions(navigator, summaryResultsIncidentsViewModel.sportId)),
            MatchInformationComponentsAdapterFactory(),
            MatchStreamingAdapterFactory(),
            EventSummaryOddsAdapterFactory(
                translate,
                config,
                oddsFactory,
                false,
                eventSummaryOddsActions,
                oddsItemsGeoIpValidator
            ),
            EventSummaryOddsAdapterFactory(
                translate,
                config,
                oddsFactory,
                true,
                eventSummaryOddsActions,
                oddsItemsGeoIpValidator
            ),
            TopMediaAdapterFactory(
                topHighlightActions = MatchHighlightsActions(
                    isSummary = true,
                    navigator = navigator,
                    analytics = analytics
                ),
                reportActions = EventReportActions(
                    sportId = eventReportViewModel.sportId,
                    navigator = navigator,
                    analytics = analytics,
                    detailTabSelector = parentFragment as? DetailTabSelector
                )
            ),
            EventSummaryScratchesAdapterFactory(
                sport = sport,
                eventSummaryScratchesActions = EventSummaryScratchesActions(
                    navigator = navigator,
                    sportId = sport.id
                ),
                translate = translate
            ),
            EventPreviewAdapterFactory(
                actions = eventPreviewActions,
                translate = translate
            ),
            EventSummaryMatchHistoryAdapterFactory(),
            EventSummaryStatisticsAdapterFactory(translate),
            GamblingFooterAdapterFactory(config),
            EventFsNewsAdapterFactory(
                eventFsNewsActions = EventFsNewsActions(
                    navigator = navigator,
                    analytics = analytics
                )
            )
        )

        // Lists the lock tags of ten of the thirteen view models; the match information, event
        // report and event preview view models are not included. The parent fragment is passed
        // only if it implements ParentFragmentController, otherwise null goes through.
        val recyclerComponent = RecyclerPresenter(
            listOf(
                summaryAdapterTypesViewModel.networkStateLockTag,
                summaryResultsIncidentsViewModel.networkStateLockTag,
                preMatchOddsViewModel.networkStateLockTag,
                matchStreamingViewModel.networkStateLockTag,
                liveOddsViewModel.networkStateLockTag,
                matchHighlightsViewModel.networkStateLockTag,
                eventPlayersScratchViewModel.networkStateLockTag,
                eventSummaryMatchHistoryViewModel.networkStateLockTag,
                eventStatisticsViewModel.networkStateLockTag,
                eventFsNewsViewModel.networkStateLockTag
            ),
            manager,
            viewLifecycleOwner,
            dispatchers,
            parentFragment as? ParentFragmentController,
            composeView,
            recycler
        )
        // The adapter is configured from the presenter before either component is attached to the
        // lifecycle. These three calls run on every view creation, so a recreated view gets new
        // presenter objects bound to the new viewLifecycleOwner while reusing the same view
        // models.
        recyclerComponent.configureAdapter(ConfigureAdapter(presenter))
        recyclerComponent.attachToLifecycle()
        presenter.attachToLifecycle()
    }

    companion object {
        /**
         * Builds the fragment with its arguments set before it is attached, so they are available
         * when it is created.
         */
        fun newInstance(sportId: Int, eventId: String) = EventSummaryTabFragment().apply {
            arguments = Bundle().apply {
                // The keys are plain string literals, so any code reading these arguments must use
                // exactly the same spelling.
                putInt("ARG_SPORT_ID", sportId)
                putString("ARG_EVENT_ID", eventId)
                // Always true for this tab.
                putBoolean("ARG_IS_SUMMARY", true)
            }
        }
    }
}
