/*
 * Turns the view model's report flow into tab list data. When created, it reads the sport id from
 * nested argument bundles. While the owner is started, it wraps each non-null report through the
 * factory into a one-element list and hands that to the callback.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.report

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import eu.ralravik.RalraVik_cz.view.event.detail.report.ReportTabListableInterface
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.presenter.LifecyclePresenter
import eu.ralravik.multiplatform.feed.report.Report

class ReportPresenter(
    private val reportViewModel: ReportViewModel,
    lifecycleOwner: LifecycleOwner,
    private val arguments: Bundle?,
    private val setDataCallback: (List<TabListableInterface>) -> Unit,
    dispatchers: Dispatchers,
    activity: FragmentActivity,
    private val reportTabListableFactory: (Report, Int) -> ReportTabListableInterface = { report, sportId ->
        ReportTabListableInterface(report, sportId, activity)
    },
) : LifecyclePresenter(lifecycleOwner, dispatchers) {

    override fun onCreate() {
        super.onCreate()
        // The sport id is read once at creation, so the collector never sees later argument
        // changes.
        val sportId = getSportId()
        // launchWhenStarted suspends collection while the owner is below STARTED, so the callback
        // is not invoked while the view is stopped.
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            reportViewModel.reportStateFlow.collect { report ->
                if (report != null)
                    // A null report is skipped, so the last list sent stays in place; every other
                    // emission sends a fresh single-item list.
                    setDataCallback(listOf(reportTabListableFactory(report, sportId)))
            }
        }
    }

    // Sport id is nested inside the adapter arguments; falls back to the default sport.
    private fun getSportId(): Int {
        // The default applies only if either bundle is absent; if both bundles exist but lack
        // ARG_SPORT_ID, getInt returns 0, not 1.
        return arguments
            ?.getBundle("ARG_ADAPTER_ARGUMENTS")
            ?.getBundle("ADAPTER_ARGUMENTS")
            ?.getInt("ARG_SPORT_ID")
            ?: DEFAULT_SPORT_ID
    }

    companion object {
        private const val DEFAULT_SPORT_ID = 1
    }
}
