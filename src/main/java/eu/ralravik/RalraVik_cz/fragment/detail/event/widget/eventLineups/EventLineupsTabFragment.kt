/*
 * Builds the lineups tab of an event detail screen by inflating a RecyclerView and a ComposeView,
 * then wiring view models, adapter factories and two presenters once the view exists. onCreateView
 * must run before onViewCreated, because the presenters receive the recycler and composeView
 * fields set there. The field, player-row, coaches and scratches adapter factories share one
 * EventLineupsActions, sport and config. EventLineupsWidgetPresenter turns them into four
 * adapters, which RecyclerPresenter receives in a fixed order. newInstance packs the event and
 * sport ids into the fragment arguments.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.fragment.detail.event.ParentFragmentController
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.RecyclerPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.LineupsFieldAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.rows.LineupsPlayersRowsAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.EventPlayersScratchesViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.PlayersScratchesAdapterFactory
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.MPView.factory.ViewFactory
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerBinding
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerComposeBinding
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.navigation.Navigator
import javax.inject.Inject

@AndroidEntryPoint
class EventLineupsTabFragment : Hilt_EventLineupsTabFragment() {
    @Inject
    lateinit var dispatchers: Dispatchers
    /**
     * Inflated separately and not returned from onCreateView; this code only uses it by passing it
     * to RecyclerPresenter.
     */
    private lateinit var recycler: RecyclerView
    private lateinit var composeView: ComposeView
    /**
     * Fragment-scoped, so each tab instance has its own view model; its sportId selects both the
     * config and the sport below.
     */
    private val lineupsViewModel by viewModels<EventLineupsViewModel>()
    private val playersScratchesViewModel by viewModels<EventPlayersScratchesViewModel>()
    @Inject
    lateinit var navigator:Navigator
    @Inject
    lateinit var translate: Translate
    @Inject
    lateinit var analytics: Analytics
    /**
     * Activity-scoped, so this network state is shared with other fragments of the same activity
     * rather than owned by this tab.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the compose layout's root becomes this fragment's view; the recycler root is kept
        // in a field for later wiring.
        recycler = ViewPagerRecyclerBinding.inflate(layoutInflater).root
        val composeBinding = ViewPagerRecyclerComposeBinding.inflate(layoutInflater)
        composeView = composeBinding.composeView
        return composeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A single manager is given to both presenters, so they observe the same network state.
        val networkStateManager = BasicNetworkStateManager(globalNetworkStateViewModel)
        val config = ConfigResolver.forSettings(Settings.getDefault(lineupsViewModel.sportId))
        val sport = Sports.getById(lineupsViewModel.sportId)
        val lineupsActions = EventLineupsActions(lineupsViewModel,navigator)
        val viewFactory = ViewFactory(layoutInflater)
        val lineupsFieldAdapterFactory =
            LineupsFieldAdapterFactory(config, resources, sport, analytics, lineupsActions, viewFactory)
        // The same factory class is built twice with opposite filters, so players without coaches
        // and coaches alone end up in separate adapters.
        val lineupListAdapterFactory =
            LineupsPlayersRowsAdapterFactory(
                LineupsPlayersRowsAdapterFactory.FilterType.WITHOUT_COACHES,
                lineupsActions,
                config,
                sport,
                resources
            )
        val coachesAdapterFactory =
            LineupsPlayersRowsAdapterFactory(
                LineupsPlayersRowsAdapterFactory.FilterType.ONLY_COACHES,
                lineupsActions,
                config,
                sport,
                resources
            )
        val scratchesAdapterFactory =
            PlayersScratchesAdapterFactory(sport, lineupsActions, translate)

        val widgetPresenter =
            EventLineupsWidgetPresenter(
                lineupsViewModel,
                playersScratchesViewModel,
                lineupsFieldAdapterFactory,
                lineupListAdapterFactory,
                coachesAdapterFactory,
                scratchesAdapterFactory,
                networkStateManager,
                viewLifecycleOwner,
                dispatchers
            )
        // Lock tags from both view models are passed, so both data sources are tied to the shared
        // network state manager. The cast yields null when the parent fragment is not a
        // ParentFragmentController.
        val recyclerPresenter = RecyclerPresenter(
            listOf(
                lineupsViewModel.networkStateLockTag,
                playersScratchesViewModel.networkStateLockTag,
            ),
            networkStateManager,
            viewLifecycleOwner,
            dispatchers,
            parentFragment as? ParentFragmentController,
            composeView,
            recycler
        )
        // The order of these add calls is the order the adapters are added: field, list,
        // scratches, then coaches. Coaches come after scratches even though they share a factory
        // class with the list.
        recyclerPresenter.configureAdapter {
            add(widgetPresenter.getAdapter(EventLineupsWidgetPresenter.AdapterType.LINEUP_FIELD))
            add(widgetPresenter.getAdapter(EventLineupsWidgetPresenter.AdapterType.LINEUP_LIST))
            add(widgetPresenter.getAdapter(EventLineupsWidgetPresenter.AdapterType.SCRATCHES))
            add(widgetPresenter.getAdapter(EventLineupsWidgetPresenter.AdapterType.COACHES))
        }
        // Both presenters are attached only after all four adapters have been added.
        recyclerPresenter.attachToLifecycle()
        widgetPresenter.attachToLifecycle()
    }

    companion object {
        /**
         * The ids reach the fragment only through these arguments; any reader must use exactly the
         * same string keys.
         */
        fun newInstance(eventId: String, sportId: Int): EventLineupsTabFragment {
            val fragment = EventLineupsTabFragment()
            val args = Bundle()
            args.putString("ARG_EVENT_ID", eventId)
            args.putInt("ARG_SPORT_ID", sportId)
            fragment.arguments = args
            return fragment
        }
    }
}
