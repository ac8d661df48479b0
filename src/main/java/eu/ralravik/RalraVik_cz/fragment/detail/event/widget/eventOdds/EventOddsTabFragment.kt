/*
 * Shows an event's odds tab by feeding a fragment-scoped view model into a presenter that holds
 * both a RecyclerView and a ComposeView. onCreateView inflates two layouts and keeps the recycler
 * from one and the compose view and root from the other. onViewCreated then builds one network
 * state manager and shares it between a widget presenter, which supplies the odds adapter and
 * routes refreshes back to the view model, and a recycler presenter that hosts that adapter. Both
 * presenters are tied to the view lifecycle only after the adapter is configured.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.fragment.detail.common.SimpleViewStateWidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.ParentFragmentController
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.RecyclerPresenter
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerBinding
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerComposeBinding
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.navigation.Navigator

import javax.inject.Inject

class EventOddsTabFragment : Hilt_EventOddsTabFragment() {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var config: Config
    @Inject lateinit var dispatchers: Dispatchers

    /**
     * Activity-scoped, so every fragment in the same activity shares this instance, unlike the
     * per-fragment eventOddsViewModel below.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()
    private val eventOddsViewModel: EventOddsViewModel by viewModels()
    private lateinit var recycler: RecyclerView
    private lateinit var composeView: ComposeView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This recycler is not part of the returned view; it is only handed to RecyclerPresenter
        // together with the compose view.
        recycler = ViewPagerRecyclerBinding.inflate(layoutInflater).root
        val binding = ViewPagerRecyclerComposeBinding.inflate(layoutInflater)
        composeView = binding.composeView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A single manager instance is passed to both presenters so they read and lock the same
        // network state.
        val networkStateManager = BasicNetworkStateManager(globalNetworkStateViewModel)
        val widget = SimpleViewStateWidgetPresenter(
            vm = eventOddsViewModel,
            onRefresh = { nsm, s -> eventOddsViewModel.stateManager.changeState(EventOddsStateManager.ViewEvent.Refresh(nsm, s)) },
            adapterFactory = EventOddsAdapterFactory(
                eventOddsViewModel.sportId,
                EventOddsActions(eventOddsViewModel.stateManager, navigator, analytics),
                config,
                analytics
            ),
            networkStateManager = networkStateManager,
            lifecycleOwner = viewLifecycleOwner,
            dispatchers = dispatchers,
        )

        val presenter = RecyclerPresenter(
            networkStateLockTags = listOf(eventOddsViewModel.networkStateLockTag),
            networkStateManager = networkStateManager,
            lifecycleOwner = viewLifecycleOwner,
            dispatchers = dispatchers,
            parentFragmentController = parentFragment as? ParentFragmentController,
            composeView = composeView,
            recyclerView = recycler,
        )

        presenter.configureAdapter {
            add(widget.getAdapter(null))
        }

        // The recycler presenter is attached before the widget presenter.
        presenter.attachToLifecycle()
        widget.attachToLifecycle()
    }

    companion object{
        fun newInstance(sportId:Int, eventId: String): EventOddsTabFragment {
            val fragment = EventOddsTabFragment()
            val data = Bundle()

            // For example, newInstance(5, "abc") stores ARG_EVENT_ID = "abc" and ARG_SPORT_ID = 5.
            data.putString("ARG_EVENT_ID", eventId)
            data.putInt("ARG_SPORT_ID", sportId)

            fragment.arguments = data

            return fragment
        }
    }
}
