/*
 * Builds an event's report tab as a Hilt-injected fragment that shows a report list and, when the
 * news feature flag is on, a news list after it. onCreateView inflates two layouts, keeping a
 * RecyclerView from one and a ComposeView from the other, and returns only the second layout's
 * root. onViewCreated gives both view models to an EventReportPresenter that supplies adapters,
 * and gives that presenter's adapters and both view models' network-state lock tags to a
 * RecyclerPresenter. Both presenters are then attached to the lifecycle. newInstance stores the
 * event id and sport id in the fragment arguments.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport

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
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsViewModel
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerBinding
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerComposeBinding
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.navigation.Navigator
import javax.inject.Inject

/**
 * Hilt fills the injected fields before onViewCreated runs, so the lateinit fields below are set
 * by the time they are read there.
 */
@AndroidEntryPoint
class EventReportTabFragment : Hilt_EventReportTabFragment() {

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var dispatchers: Dispatchers
    @Inject
    lateinit var navigator: Navigator
    @Inject lateinit var config: Config

    private lateinit var recycler: RecyclerView
    private lateinit var composeView: ComposeView
    /**
     * Scoped to the activity, so this network-state view model is shared with other fragments of
     * the same activity, unlike the two fragment-scoped view models below.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()
    private val eventReportViewModel: EventReportViewModel by viewModels()
    private val eventFsNewsViewModel: EventFsNewsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This RecyclerView is inflated from its own binding and is not part of the returned view;
        // it is handed to RecyclerPresenter.
        recycler = ViewPagerRecyclerBinding.inflate(layoutInflater).root
        val viewPagerRecyclerBinding = ViewPagerRecyclerComposeBinding.inflate(layoutInflater)
        composeView = viewPagerRecyclerBinding.composeView
        return viewPagerRecyclerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val networkStateManager = BasicNetworkStateManager(globalNetworkStateViewModel)

        val actions = EventReportActions(eventReportViewModel.sportId, navigator, analytics, null)
        val eventReportAdapterFactory = EventReportAdapterFactory(actions)
        val eventFsNewsActions = EventFsNewsActions(navigator, analytics)
        val eventFsNewsAdapterFactory = EventFsNewsAdapterFactory(eventFsNewsActions)
        // The `!!` throws if the news flag returns null.
        val eventReportPresenter = EventReportPresenter(
            eventReportViewModel,
            eventFsNewsViewModel,
            networkStateManager,
            viewLifecycleOwner,
            dispatchers,
            eventReportAdapterFactory,
            eventFsNewsAdapterFactory,
            config.features.flashscoreNewsEnabled.get()!!
        )

        // Lock tags from both view models go to RecyclerPresenter together with the same network
        // state manager the presenter uses.
        val netStateLocks = listOf(
            eventReportViewModel.networkStateLockTag,
            eventFsNewsViewModel.networkStateLockTag,
        )
        val recyclerPresenter = RecyclerPresenter(
            netStateLocks,
            networkStateManager,
            viewLifecycleOwner,
            dispatchers,
            parentFragment as? ParentFragmentController,
            composeView,
            recycler
        ).apply {
            configureAdapter {
                add(eventReportPresenter.getAdapter(EventReportPresenter.Type.REPORT))
                // Gated by flashscoreNewsEnabled, the same flag the presenter above receives.
                // The REPORT adapter is always added first, so news follows it.
                if (config.features.flashscoreNewsEnabled.get()!!) {
                    add(eventReportPresenter.getAdapter(EventReportPresenter.Type.FS_NEWS))
                }
            }
        }

        // The recycler presenter is attached before the report presenter.
        recyclerPresenter.attachToLifecycle()
        eventReportPresenter.attachToLifecycle()
    }

    companion object {

        fun newInstance(eventId: String, sportId: Int): EventReportTabFragment {
            return EventReportTabFragment().apply {
                val args = Bundle()
                // Callers reading these arguments must use the same two key strings.
                args.putString("ARG_EVENT_ID", eventId)
                args.putInt("ARG_SPORT_ID", sportId)
                arguments = args
            }
        }
    }
}
