/*
 * Shows one event's fall-of-wickets tab by connecting FallOfWicketsViewModel to the list
 * presenters. onCreateView inflates a legacy RecyclerView layout and a Compose layout.
 * onViewCreated builds one network state manager and an adapter factory. It then creates a widget
 * presenter that streams view state and handles refreshes, and a recycler presenter that hosts the
 * widget's adapter. The recycler presenter's adapter is configured before either presenter is
 * attached to the view lifecycle.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets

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
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class FallOfWicketsTabFragment : Hilt_FallOfWicketsTabFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dispatchers: Dispatchers

    private val fallOfWicketsViewModel: FallOfWicketsViewModel by viewModels()
    /**
     * Activity-scoped, so every fragment in the same activity shares this network state.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()

    private lateinit var recycler: RecyclerView
    private lateinit var composeView: ComposeView
    
    companion object {
        /**
         * The event id goes into the fragment arguments, which seed the SavedStateHandle that `by
         * viewModels()` hands to the view model.
         */
        fun newInstance(eventId: String): FallOfWicketsTabFragment {
            return FallOfWicketsTabFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_EVENT_ID", eventId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Create both views but only show one
        val legacyBinding = ViewPagerRecyclerBinding.inflate(layoutInflater)
        // Only the RecyclerView root is kept, as a field passed to RecyclerPresenter; the view
        // returned below is the Compose root.
        recycler = legacyBinding.root
        
        val composeBinding = ViewPagerRecyclerComposeBinding.inflate(layoutInflater)
        composeView = composeBinding.composeView
        
        return composeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This single manager is shared by both presenters, so refreshes and lock tags act on the
        // same network state.
        val nsm = BasicNetworkStateManager(globalNetworkStateViewModel)
        
        val adapterFactory = FallOfWicketsAdapterFactory(
            actions = FallOfWicketsActions(fallOfWicketsViewModel),
            analytics = analytics,
        )
        
        val widgetPresenter = SimpleWidgetPresenter(
            viewStateProvider = fallOfWicketsViewModel,
            onRefresh = { nsm: NetworkStateManager, coroutineScope: CoroutineScope ->
                fallOfWicketsViewModel.changeState(TabsStateManager.ViewEvent.Refresh(nsm, coroutineScope))
            },
            adapterFactory = adapterFactory,
            networkStateManager = nsm,
            lifecycleOwner = viewLifecycleOwner,
            dispatchers = dispatchers,
        )

        val recyclerPresenter = RecyclerPresenter(
            networkStateLockTags = listOf(fallOfWicketsViewModel.networkStateLockTag),
            networkStateManager = nsm,
            lifecycleOwner = viewLifecycleOwner,
            dispatchers = dispatchers,
            parentFragmentController = parentFragment as? ParentFragmentController,
            composeView = this.composeView,
            recyclerView = this.recycler,
        )
        // The widget adapter must be added before attachToLifecycle, so the presenter starts with
        // its content in place.
        recyclerPresenter.configureAdapter {
            add(widgetPresenter.getAdapter(null))
        }

        recyclerPresenter.attachToLifecycle()
        widgetPresenter.attachToLifecycle()
    }
}
