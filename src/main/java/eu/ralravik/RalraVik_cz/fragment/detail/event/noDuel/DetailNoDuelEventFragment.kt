/*
 * Shows event detail in a Compose view that the fragment creates itself and fills through a
 * DetailNoDuelEventPresenter. The presenter is built in onViewCreated from the view model,
 * navigator, rate manager and a network state manager that reads the activity-wide network view
 * model. On each resume the fragment records the sport and event ids as persistent analytics
 * parameters and builds a new action bar presenter tied to the view lifecycle. The view and
 * presenter references are held only between view creation and onDestroyView.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityScreenshotHandler
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager
import eu.ralravik.RalraVik_cz.fragment.FragmentNavigationManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailActionBarPresenter
import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.navigation.Navigator
import javax.inject.Inject

class DetailNoDuelEventFragment : Hilt_DetailNoDuelEventFragment(), FragmentNavigationManager {

    private val globalNetworkStateViewModel by activityViewModels<GlobalNetworkStateViewModel>()

    private var composeView: ComposeView? = null
    private var detailPresenter: DetailNoDuelEventPresenter? = null

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var showRateManager: ShowRateManager

    @Inject
    internal lateinit var dispatchers: Dispatchers

    @Inject
    internal lateinit var eventListActivityScreenshotHandler: EventListActivityScreenshotHandler

    @Inject
    internal lateinit var analytics: Analytics

    private val detailNoDuelViewModel by viewModels<DetailNoDuelViewModel>()

    /**
     * The builder is passed as a lambda, so requireActivity and both casts run only when the
     * presenter calls it. The cast to EventListActivity fails if the fragment is hosted elsewhere.
     * attachToLifecycle binds the presenter to viewLifecycleOwner rather than to the fragment.
     */
    private fun createAndAttachActionBarManager(view: View): DetailNoDuelActionBarManager {
        val presenter = DetailActionBarPresenter(
            {
                EventListActivityActionBarPresenterBuilder(
                    requireActivity() as EventListActivity,
                    eventListActivityScreenshotHandler,
                    view as ViewGroup
                )
            },
            viewLifecycleOwner,
            dispatchers,
        )
        presenter.attachToLifecycle()
        return DetailNoDuelActionBarManager(presenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // detailPresenter is assigned only in onViewCreated, which runs after onCreate, so on a
        // fresh fragment this call does nothing and the presenter's onCreate happens at its
        // construction instead.
        detailPresenter?.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeViewLocal = ComposeView(requireContext()).apply {
            // Kept in a field so onViewCreated and onResume can reach the view; cleared again in
            // onDestroyView.
            composeView = this
        }
        return composeViewLocal
    }

    override fun onDestroyView() {
        super.onDestroyView()
        composeView = null
        // Dropping the presenter with the view means a recreated view always gets a new presenter
        // in onViewCreated.
        detailPresenter = null
    }

    override fun onResume() {
        super.onResume()
        analytics
            .setPersistentParameter(AnalyticsEvent.Key.SPORT_ID, detailNoDuelViewModel.sportId)
            .setPersistentParameter(AnalyticsEvent.Key.EVENT_ID, detailNoDuelViewModel.eventId)

        // A new action bar manager is made on every resume; with no view nothing is built, though
        // analytics is still updated.
        composeView?.also { view ->
            val actionBarManager = createAndAttachActionBarManager(view)
            actionBarManager.initActionBar(detailNoDuelViewModel.sportId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null sportId is passed to the presenter as 0, while the action bar gets the nullable
        // value.
        composeView?.also { view ->
            detailPresenter = DetailNoDuelEventPresenter(
                sportId = detailNoDuelViewModel.sportId ?: 0,
                networkStateManagerFactory = { BasicNetworkStateManager(globalNetworkStateViewModel) },
                composeView = view,
                viewStateProvider = detailNoDuelViewModel,
                navigator = navigator,
                showRateManager = showRateManager
            ).also {
                // The presenter's onCreate runs before it is given the Compose view.
                it.onCreate()
                it.setComposeView()
            }
        }
    }

    // A new bundle is accepted only when it targets the event already shown.
    override fun shouldAcceptNewBundle(newArgs: Bundle): Boolean {
        // The event id sits two bundles deep; if either level is missing the new bundle is
        // refused.
        val adapterArguments = newArgs.getBundle("ARG_ADAPTER_ARGUMENTS")
            ?.getBundle("ADAPTER_ARGUMENTS") ?: return false
        return detailNoDuelViewModel.eventId == adapterArguments.getString("ARG_EVENT_ID")
    }
}
