/*
 * Shows one tab of match history. The fragment returns a compose-based layout and builds two
 * presenters: a widget presenter that turns the view model's state into a recycler adapter, and a
 * recycler presenter that hosts that adapter together with the compose view. Both presenters share
 * one network state manager, which is backed by the activity-wide network view model. The adapter
 * is registered before both presenters are tied to the view's lifecycle.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory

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
class MatchHistoryTabFragment : Hilt_MatchHistoryTabFragment() {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dispatchers: Dispatchers

    /**
     * Scoped to this fragment. Its SavedStateHandle is seeded with this fragment's arguments, so
     * the sport and event ids set in newInstance reach the view model.
     */
    private val matchHistoryViewModel by viewModels<MatchHistoryViewModel>()
    /**
     * Scoped to the activity, so this network state is shared with the other fragments hosted
     * there.
     */
    private val globalNetworkStateViewModel by activityViewModels<GlobalNetworkStateViewModel>()
    private lateinit var recycler: RecyclerView
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The recycler is inflated from its own binding and is not returned. Only the compose
        // binding's root becomes this fragment's view, and both views are handed to
        // RecyclerPresenter below.
        recycler = ViewPagerRecyclerBinding.inflate(layoutInflater).root
        val composeBinding = ViewPagerRecyclerComposeBinding.inflate(layoutInflater)
        composeView = composeBinding.composeView
        return composeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created once per view and passed to both presenters, so they work against the same
        // network state.
        val networkStateManager = BasicNetworkStateManager(globalNetworkStateViewModel)
        // The lambda is the refresh hook: it forwards the manager and scope it receives to the
        // view model as a Refresh event.
        val widgetPresenter = SimpleWidgetPresenter(
            matchHistoryViewModel,
            { networkStateManager, scope -> matchHistoryViewModel.changeState(TabsStateManager.ViewEvent.Refresh(networkStateManager, scope)) },
            MatchHistoryAdapterFactory(
                analytics,
                MatchHistoryActions(
                    matchHistoryViewModel
                )
            ),
            networkStateManager,
            viewLifecycleOwner,
            dispatchers
        )
        // The view model's lock tag is the only tag listed. The parent controller is null when the
        // parent fragment is not a ParentFragmentController.
        val recyclerPresenter = RecyclerPresenter(
            listOf(matchHistoryViewModel.networkStateLockTag),
            networkStateManager,
            viewLifecycleOwner,
            dispatchers,
            parentFragment as? ParentFragmentController,
            composeView,
            recycler
        )
        // Registers the widget adapter, requested with null, before either presenter is attached
        // to the view lifecycle.
        recyclerPresenter.configureAdapter {
            add(widgetPresenter.getAdapter(null))
        }
        recyclerPresenter.attachToLifecycle()
        widgetPresenter.attachToLifecycle()
    }

    companion object {
        /**
         * Stores the sport id as an Int and the event id as a String in the fragment arguments,
         * where the view model's saved state can see them.
         */
        fun newInstance(sportId: Int, eventId: String) = MatchHistoryTabFragment().apply {
            val args = Bundle()
            args.putInt("ARG_SPORT_ID", sportId)
            args.putString("ARG_EVENT_ID", eventId)
            arguments = args
        }
    }
}
