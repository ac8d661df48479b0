/*
 * Shows a tournament's standings as tabs (draw, live table, table variants, form and top scorers)
 * in a recycler hosted inside a Compose view. onViewCreated builds one presenter per tab type and
 * puts them in a WidgetPresenterProvider keyed by TabType, along with a separate loading
 * presenter. TabsWidgetPresenter joins that provider with the tab view model and tab
 * configuration, and RecyclerPresenter shows its adapters while tracking network state under the
 * lock tags of all four view models. The draw tab's one-time scroll flag survives recreation
 * through saved instance state.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.dialog.draw.DrawMatchAdapterFactory
import eu.ralravik.RalraVik_cz.dialog.draw.DrawMatchDialog
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.RecyclerPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.widget.TabsWidgetAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.widget.TabsWidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.widget.WidgetPresenterProvider
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw.DrawActions
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw.DrawAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw.DrawPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw.DrawViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table.TableActions
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table.TableAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table.TablePresenter
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table.TableViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers.TopScorersActions
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers.TopScorersAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers.TopScorersPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers.TopScorersViewModel
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerBinding
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerComposeBinding
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.repository.model.standings.TabType
import eu.ralravik.multiplatform.ui.detail.tabLayout.StandingsTabProvider

import javax.inject.Inject

@AndroidEntryPoint
class StandingsTabsFragment : Hilt_StandingsTabsFragment() {

    companion object {
        /**
         * Bundle key under which drawShouldScrollToPosition is saved and restored.
         */
        private const val DRAW_SHOULD_SCROLL_TO_POSITION_KEY = "DRAW_SHOULD_SCROLL_TO_POSITION_KEY"

        /**
         * Packs the ids into the arguments under fixed string keys; eventId may be null and is
         * stored as null, and sportId is stored as an Int rather than a String.
         */
        fun newInstance(sportId: Int, eventId: String?, tournamentId: String, tournamentStageId: String): StandingsTabsFragment {
            val fragment = StandingsTabsFragment()
            val arguments = Bundle()
            arguments.putString("ARG_EVENT_ID", eventId)
            arguments.putString("TOURNAMENT_ID", tournamentId)
            arguments.putString("TOURNAMENT_STAGE_ID", tournamentStageId)
            arguments.putInt("ARG_SPORT_ID", sportId)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var sharedToast: SharedToast

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dispatchers: Dispatchers

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var translate: Translate

    /**
     * Both views are set in onCreateView and must exist before onViewCreated hands them to the
     * presenters.
     */
    private lateinit var recycler: RecyclerView
    private lateinit var composeView: ComposeView

    /**
     * Scoped to the activity, so this network state is shared beyond this fragment, unlike the
     * fragment-scoped view models below.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()

    /**
     * Fragment-scoped view models outlive a configuration change, while the presenters built from
     * them are rebuilt with each new view.
     */
    private val standingsTabsViewModel: StandingsTabsViewModel by viewModels()
    private val topScorersViewModel: TopScorersViewModel by viewModels()
    private val tableViewModel: TableViewModel by viewModels()
    private val drawViewModel: DrawViewModel by viewModels()

    // after configuration change (screen rotated) the list is recreated, but it should not scroll
    // scrolls only first time
    private var drawShouldScrollToPosition = true

    /**
     * Two bindings are inflated, but only the compose binding's root becomes the fragment's view;
     * the recycler is not returned and is later handed to RecyclerPresenter together with the
     * compose view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewPagerRecyclerBinding.inflate(layoutInflater)
        recycler = binding.root
        val composeBinding = ViewPagerRecyclerComposeBinding.inflate(layoutInflater)
        composeView = composeBinding.composeView
        return composeBinding.root
    }

    /**
     * Storing the flag keeps a rotated screen from scrolling the draw again once the first scroll
     * has happened.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(DRAW_SHOULD_SCROLL_TO_POSITION_KEY, drawShouldScrollToPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val networkStateManager = BasicNetworkStateManager(globalNetworkStateViewModel)

        // On first creation there is no saved state and the flag stays true. The draw presenter
        // scrolls, its callback sets the flag to false, and onSaveInstanceState writes false.
        // After rotation false is read back here, so no second scroll happens.
        savedInstanceState?.let {
            drawShouldScrollToPosition = it.getBoolean(DRAW_SHOULD_SCROLL_TO_POSITION_KEY)
        }

        // One adapter factory and one TableActions instance are shared by all five table
        // presenters.
        val tableAdapterFactory = TableAdapterFactory(
            analytics,
            tableViewModel.sportId,
            tableViewModel.eventId,
            translate,
            TableActions(
                tableViewModel.sportId,
                tableViewModel.eventId,
                tableViewModel.stateManager,
                navigator,
                translate,
                sharedToast
            )
        )
        // Each call builds a separate TablePresenter for its tab type, but all of them read the
        // same tableViewModel.
        val createTablePresenter = { tabType: TabType ->
            TablePresenter(
                tableViewModel,
                networkStateManager,
                viewLifecycleOwner,
                dispatchers,
                tabType,
                tableAdapterFactory
            )
        }

        // Which tabs the sport offers comes from the sport's default settings, resolved through
        // ConfigResolver.
        val tabProvider = StandingsTabProvider(
            ConfigResolver.forSettings(Settings.getDefault(standingsTabsViewModel.sportId))
        )

        // Every presenter in this map is built eagerly here, whether or not its tab is ever shown.
        // The draw presenter also receives the recycler so it can scroll it.
        val widgetPresenterProvider = WidgetPresenterProvider(
            mapOf(
                TabType.DRAW to createDrawPresenter(networkStateManager, recycler),
                TabType.LIVE_TABLE to createTablePresenter(TabType.LIVE_TABLE),
                TabType.TABLE to createTablePresenter(TabType.TABLE),
                TabType.TOP_SCORERS to createTopScorersPresenter(networkStateManager),
                TabType.TABLE_HOME to createTablePresenter(TabType.TABLE_HOME),
                TabType.TABLE_AWAY to createTablePresenter(TabType.TABLE_AWAY),
                TabType.TABLE_FORM to createTablePresenter(TabType.TABLE_FORM),
            ),
            LoadingWidgetPresenter(networkStateManager, viewLifecycleOwner, dispatchers)
        )

        // Ties the tab view model and tab configuration to the per-tab presenters; its adapter
        // factory reports tab use under the standings detail screen type.
        val tabWidgetPresenter = TabsWidgetPresenter(
            standingsTabsViewModel,
            tabProvider,
            widgetPresenterProvider,
            networkStateManager,
            viewLifecycleOwner,
            dispatchers,
            TabsWidgetAdapterFactory(
                analytics,
                AnalyticsEvent.Type.SCN_TAB_DETAIL_STANDINGS,
                tabProvider,
                standingsTabsViewModel
            )
        )

        // The four lock tags let one network state manager follow loading for the tab view model
        // and each content view model.
        RecyclerPresenter(
            listOf(
                standingsTabsViewModel.networkStateLockTag,
                drawViewModel.networkStateLockTag,
                tableViewModel.networkStateLockTag,
                topScorersViewModel.networkStateLockTag,
            ),
            networkStateManager,
            viewLifecycleOwner,
            dispatchers,
            null,
            composeView,
            recycler
        ).apply {
            // Adapters are added inside apply, before attachToLifecycle runs on the same
            // presenter.
            configureAdapter { addAll(tabWidgetPresenter.getAllAdapters()) }
        }.attachToLifecycle()

        // The tabs presenter is attached only after the recycler presenter has its adapters and is
        // attached.
        tabWidgetPresenter.attachToLifecycle()
    }

    /**
     * The final flag is true only when the sport's duel settings resolve a non-null playerPage.
     */
    private fun createTopScorersPresenter(networkStateManager: BasicNetworkStateManager) =
        TopScorersPresenter(
            topScorersViewModel,
            networkStateManager,
            viewLifecycleOwner,
            dispatchers,
            TopScorersAdapterFactory(
                topScorersViewModel.eventId,
                TopScorersActions(
                    topScorersViewModel.sportId,
                    navigator
                ),
                ConfigResolver.forSettings(Settings.getForDuel(topScorersViewModel.sportId)).playerPage != null
            )
        )

    /**
     * The same drawActions serves both the adapter factory and the match dialog, whose event
     * clicks go to drawActions::onEventClick. parentFragment is passed as is and may be null.
     */
    private fun createDrawPresenter(networkStateManager: BasicNetworkStateManager, recycler: RecyclerView): DrawPresenter {
        val drawActions = DrawActions(
            drawViewModel.sportId,
            drawViewModel.eventId,
            drawViewModel.stateManager,
            navigator,
            translate,
            sharedToast
        )
        // The current flag value is passed in, and the trailing lambda clears the flag. Because
        // the value is read when this presenter is built, a later change affects only presenters
        // built after it.
        return DrawPresenter(
            drawViewModel,
            networkStateManager,
            viewLifecycleOwner,
            dispatchers,
            recycler,
            DrawAdapterFactory(
                analytics,
                drawActions,
                true,
                DrawMatchDialog(
                    requireContext(),
                    LayoutInflater.from(requireContext()),
                    DrawMatchAdapterFactory(drawActions::onEventClick),
                    translate
                ),
                Sports.getById(drawViewModel.sportId)
            ),
            parentFragment,
            drawShouldScrollToPosition
        ) { drawShouldScrollToPosition = false } // scroll it only first time
    }
}
