/*
 * Shows the ball-by-ball widget of an event detail screen. The view model supplies view state, a
 * SimpleWidgetPresenter turns that state into an adapter, and a RecyclerPresenter places that
 * adapter in the RecyclerView and handles the compose view and network state. Both presenters
 * share one network state manager, and the adapter is configured before either presenter is
 * attached to the view lifecycle.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall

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
class EventBallByBallFragment : Hilt_EventBallByBallFragment() {

    @Inject
    lateinit var dispatchers: Dispatchers

    @Inject
    lateinit var analytics: Analytics
    /**
     * Scoped to the activity, so the network state seen here is shared with other fragments of the
     * same activity.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()
    /**
     * Scoped to this fragment; Hilt builds it with this fragment's arguments in its
     * SavedStateHandle.
     */
    private val eventBallByBallViewModel: EventBallByBallViewModel by viewModels()

    private lateinit var recycler: RecyclerView
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated on its own and not part of the returned view; it reaches the screen only
        // through RecyclerPresenter.
        recycler = ViewPagerRecyclerBinding.inflate(layoutInflater).root

        val composeViewDataBinding = ViewPagerRecyclerComposeBinding.inflate(layoutInflater)
        composeView = composeViewDataBinding.composeView

        return composeViewDataBinding.root
    }

    /**
     * Presenters are created here, not in onCreateView, so that they can use viewLifecycleOwner,
     * which exists only once the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One instance is passed to both presenters, so both work with the same network state.
        val networkStateManager = BasicNetworkStateManager(globalNetworkStateViewModel)
        val actions: EventBallByBallActions = EventBallByBallActions(eventBallByBallViewModel)
        val adapterFactory: EventBallByBallAdapterFactory =
            EventBallByBallAdapterFactory(
                analytics = analytics,
                actions = actions,
            )
        // On refresh, the network state manager and data scope that the presenter supplies are
        // passed to the view model as a Refresh event.
        val presenter = SimpleWidgetPresenter(
            viewStateProvider = eventBallByBallViewModel,
            onRefresh = { nsm, scope ->
                eventBallByBallViewModel.changeState(
                    TabsStateManager.ViewEvent.Refresh(
                        networkStateManager = nsm,
                        dataScope = scope
                    )
                )
            },
            adapterFactory = adapterFactory,
            networkStateManager = networkStateManager,
            lifecycleOwner = viewLifecycleOwner,
            dispatchers = dispatchers,
        )
        val widgetPresenter =
            RecyclerPresenter(
                networkStateLockTags = listOf(eventBallByBallViewModel.networkStateLockTag),
                networkStateManager = networkStateManager,
                lifecycleOwner = viewLifecycleOwner,
                dispatchers = dispatchers,
                parentFragmentController = parentFragment as? ParentFragmentController,
                composeView = composeView,
                recyclerView = recycler
            )
        // The adapter built by the widget presenter becomes the recycler's content, so this must
        // run before attachToLifecycle.
        widgetPresenter.configureAdapter {
            add(presenter.getAdapter(null))
        }
        widgetPresenter.attachToLifecycle()
        presenter.attachToLifecycle()
    }

    companion object {

        /**
         * The event id is stored under "ARG_EVENT_ID" in the arguments Bundle, which keeps it
         * across fragment re-creation.
         */
        fun newInstance(eventId: String): EventBallByBallFragment {
            val args = Bundle()
            args.putString("ARG_EVENT_ID", eventId)
            val fragment = EventBallByBallFragment()
            fragment.arguments = args

            return fragment
        }
    }

}
