/*
 * Connects one event's report and highlight view models to a lifecycle and publishes the instance
 * in a holder keyed by event id. initWith must be called first: it stores the launcher, registers
 * the instance and attaches the lifecycle callbacks. After creation, report data reloads whenever
 * the network recovers. On stop, report-tagged locks are released, and on destroy the holder entry
 * is removed.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.event

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import eu.ralravik.RalraVik_cz.fragment.detail.report.ReportViewModel
import eu.ralravik.RalraVik_cz.view.event.detail.highlight.HighlightsViewModel
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.presenter.LifecyclePresenter
import eu.ralravik.core.ui.registerRefreshDataAfterNetworkRecovery
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import kotlinx.coroutines.CoroutineScope

class EventFragmentCommunicator(
    private val eventId: String,
    private val parentFragment: Fragment,
    lifecycleOwner: LifecycleOwner,
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel,
    dispatchers: Dispatchers,
    val reportTabSelector: (Tab) -> Unit,
    private val communicatorsHolder: EventCommunicatorsHolder = EventCommunicatorsHolder,
    private val coroutineScope: CoroutineScope = lifecycleOwner.lifecycleScope,
) : LifecyclePresenter(lifecycleOwner, dispatchers) {

    /**
     * Scoped to the parent fragment, whereas highlightsViewModel below is shared across the whole
     * activity.
     */
    private val reportViewModel: ReportViewModel by parentFragment.viewModels()
    private val highlightsViewModel by parentFragment.activityViewModels<HighlightsViewModel>()

    // Runs the given suspend block in the owner's scope; set in initWith.
    private lateinit var launcher: (suspend CoroutineScope.() -> Unit) -> Unit

    /**
     * Must run before loadData, tryRefreshData or onStop, which all read the lateinit launcher and
     * would throw if it were unset.
     */
    fun initWith(
        launcher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ) {
        this.launcher = launcher
        // Indexed assignment, so a later communicator for the same eventId takes the earlier one's
        // place in the holder.
        communicatorsHolder.communicators[eventId] = this
        attachToLifecycle()
    }

    override fun onCreate() {
        super.onCreate()
        // The recovery reload always uses the constructor's eventId, not any id later passed to
        // loadData.
        globalNetworkStateViewModel.registerRefreshDataAfterNetworkRecovery(coroutineScope) {
            reportViewModel.initReportData(eventId, globalNetworkStateViewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        communicatorsHolder.communicators.remove(eventId)
    }

    override fun onStop() {
        super.onStop()
        // Goes through launcher rather than coroutineScope.
        launcher {
            globalNetworkStateViewModel.cleanupAllLocksBy("report_state_tag")
        }
    }

    fun clickTopHighlight(url: String, tabId: String, muted: Boolean) {
        highlightsViewModel.clickVideo(parentFragment.requireContext(), url, tabId, true, muted)
    }

    /**
     * Loads data for the given id, which need not match the eventId this communicator is
     * registered under.
     */
    fun loadData(eventId: String): Unit = launcher {
        reportViewModel.initReportData(eventId, globalNetworkStateViewModel)
    }

    fun tryRefreshData(sign: String, eventId: String): Unit = launcher {
        reportViewModel.refreshReportData(sign, eventId, globalNetworkStateViewModel)
    }
}
