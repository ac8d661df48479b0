/*
 * Builds the head-to-head tab of an event detail screen. onCreateView inflates a recycler and a
 * compose host, and onViewCreated wires them to a fragment-scoped EventH2HViewModel. That view
 * model is the state provider for a SimpleWidgetPresenter, whose adapter goes into a
 * RecyclerPresenter. Both presenters share one BasicNetworkStateManager backed by an
 * activity-scoped network view model. Refresh requests from the presenter go back to the view
 * model as a Refresh view event, and the event and sport ids arrive as the arguments set by
 * newInstance.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H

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
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerBinding
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerComposeBinding
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.event.detail.widget.eventH2H.EventH2HStateManager

import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they are ready before
 * onCreateView and onViewCreated read them.
 */
@AndroidEntryPoint
class EventH2HTabFragment : Hilt_EventH2HTabFragment() {

    @Inject
    lateinit var dispatchers: Dispatchers

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var translate: Translate

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var sharedToast: SharedToast

    private val eventH2HViewModel: EventH2HViewModel by viewModels()
    /**
     * Scoped to the activity, so this network state is shared with other fragments of that
     * activity, while the H2H view model above lives only as long as this fragment.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()
    private lateinit var recycler: RecyclerView
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The recycler comes from its own binding and is only kept in a field here; onViewCreated
        // hands it to RecyclerPresenter.
        recycler = ViewPagerRecyclerBinding.inflate(layoutInflater).root
        ViewPagerRecyclerComposeBinding.inflate(layoutInflater).apply {
            // Must be assigned here because onViewCreated reads this lateinit field and would
            // throw UninitializedPropertyAccessException if it were unset.
            this@EventH2HTabFragment.composeView = composeView
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One manager is handed to both presenters so that they observe the same network state.
        val networkStateManager = BasicNetworkStateManager(globalNetworkStateViewModel)

        // Resolves the sport from the view model's numeric id, and gives the same event id to both
        // the factory and the actions handler.
        val adapterFactory = EventH2HAdapterFactory(
            Sports.getById(eventH2HViewModel.sportId),
            eventH2HViewModel.eventId,
            analytics,
            EventH2HActions(eventH2HViewModel, eventH2HViewModel.eventId, navigator, translate, sharedToast)
        )

        val delegate = SimpleWidgetPresenter(
            viewStateProvider = eventH2HViewModel,
            onRefresh = { networkStateManager, scope ->
                eventH2HViewModel.changeState(EventH2HStateManager.ViewEvent.Refresh(networkStateManager, scope))
            },
            adapterFactory = adapterFactory,
            networkStateManager = networkStateManager,
            lifecycleOwner = viewLifecycleOwner,
            dispatchers = dispatchers,
        )

        RecyclerPresenter(
            networkStateLockTags = listOf(eventH2HViewModel.networkStateLockTag),
            networkStateManager = networkStateManager,
            lifecycleOwner = viewLifecycleOwner,
            dispatchers = dispatchers,
            parentFragmentController = parentFragment as? ParentFragmentController,
            composeView = composeView,
            recyclerView = recycler,
        ).also { recyclerPresenter ->
            recyclerPresenter.configureAdapter { add(delegate.getAdapter(null)) }
            recyclerPresenter.attachToLifecycle()
            delegate.attachToLifecycle()
        }
    }

    companion object {
        /**
         * The ids are stored under these two argument keys, and a view model obtained with
         * viewModels() gets them in its SavedStateHandle.
         */
        fun newInstance(sportId: Int, eventId: String): EventH2HTabFragment {
            return EventH2HTabFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_EVENT_ID", eventId)
                    putInt("ARG_SPORT_ID", sportId)
                }
            }
        }
    }
}
