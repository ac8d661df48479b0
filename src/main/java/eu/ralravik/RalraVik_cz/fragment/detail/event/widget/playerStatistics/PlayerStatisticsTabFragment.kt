/*
 * Builds the player statistics tab of an event detail screen. newInstance packs the sport and
 * event ids into the fragment arguments. onCreateView inflates a recycler and a compose layout,
 * and returns only the compose layout's root. onViewCreated joins a SimpleWidgetPresenter, which
 * drives the data and the adapter, to a RecyclerPresenter, which owns the views; both share one
 * network state manager and are attached to the view lifecycle.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.fragment.detail.common.SimpleWidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.ParentFragmentController
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.RecyclerPresenter
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerBinding
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerComposeBinding
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.providers.common.TabsStateManager

import javax.inject.Inject

@AndroidEntryPoint
class PlayerStatisticsTabFragment: Hilt_PlayerStatisticsTabFragment() {

    companion object {
        private const val ARG_SPORT_ID = "ARG_SPORT_ID"
        private const val ARG_EVENT_ID = "ARG_EVENT_ID"


        /**
         * The ids are stored under the keys above; because the view model is obtained with by
         * viewModels(), its SavedStateHandle is seeded from these arguments, so the view model can
         * read them there.
         */
        fun newInstance(sportId: Int, eventId: String): PlayerStatisticsTabFragment {
            val args = Bundle()
            args.putString(ARG_EVENT_ID, eventId)
            args.putInt(ARG_SPORT_ID, sportId)
            return PlayerStatisticsTabFragment().apply {
                arguments = args
            }
        }
    }

    private val playerStatisticsViewModel: PlayerStatisticsViewModel by viewModels()
    /**
     * Scoped to the activity, so this network state is shared with the other fragments of the same
     * activity rather than owned by this tab.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()
    @Inject
    lateinit var dispatchers: Dispatchers


    private lateinit var recycler: RecyclerView
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This recycler is never added to the returned view here; it is only reachable through the
        // RecyclerPresenter built in onViewCreated.
        recycler = ViewPagerRecyclerBinding.inflate(layoutInflater).root
        return ViewPagerRecyclerComposeBinding.inflate(layoutInflater).also { composeView = it.composeView }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One instance is handed to both presenters, so they work on the same network state.
        val networkStateManager = BasicNetworkStateManager(globalNetworkStateViewModel)
        // On refresh, the lambda turns the network state manager and scope it receives into a
        // Refresh event for the view model.
        val presenter = SimpleWidgetPresenter(
            playerStatisticsViewModel,
            { nsm, scope ->
                playerStatisticsViewModel.changeState(TabsStateManager.ViewEvent.Refresh(nsm, scope))
            },
            PlayerStatisticsAdapterFactory(PlayerStatisticsActions(playerStatisticsViewModel), analytics),
            networkStateManager,
            viewLifecycleOwner,
            dispatchers
        )
        // The parent is cast with as?, so when the parent fragment is not a
        // ParentFragmentController this argument is null.
        val recyclerPresenter = RecyclerPresenter(
                listOf(playerStatisticsViewModel.networkStateLockTag),
                networkStateManager,
                viewLifecycleOwner,
                dispatchers,
                parentFragment as? ParentFragmentController,
                composeView,
                recycler
            )
        // The widget adapter is added before either presenter is attached, so the recycler has its
        // adapter when lifecycle callbacks start arriving.
        recyclerPresenter.configureAdapter {
            add(presenter.getAdapter(null))
        }
        recyclerPresenter.attachToLifecycle()
        presenter.attachToLifecycle()

    }

    @Inject
    lateinit var analytics: Analytics
}
