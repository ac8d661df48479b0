/*
 * Holds a tab's loader result back until the parent fragment's report state is available, then
 * forwards it. setLoadedData only stores the latest loader and data. observe starts collecting
 * report state, but only for the SUMMARY and REPORT tabs. Each non-null report is passed to the
 * adapter first, and then any pending result is delivered to loaderProxy once.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.event

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.loader.content.Loader
import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.fragment.detail.report.ReportViewModel
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy
import eu.ralravik.RalraVik_cz.view.fragment.detail.MPLoadingObserver
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragmentAdapter
import kotlinx.coroutines.CoroutineScope

class EventTabLoadingObserver(
    fragment: Fragment,
    private val tabFragmentAdapter: TabFragmentAdapter<*, Any>,
    private val loaderProxy: LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder<*>>,
    private val launcher: (suspend CoroutineScope.() -> Unit) -> Unit = { fragment.lifecycleScope.launchWhenStarted(it) }
) : MPLoadingObserver<Loader<AbstractLoader.ResponseHolder<*>>, AbstractLoader.ResponseHolder<*>> {

    private var savedData: AbstractLoader.ResponseHolder<*>? = null
    private var savedLoader: Loader<AbstractLoader.ResponseHolder<*>>? = null

    // Scoped to the parent fragment, so every tab fragment under the same parent shares one report
    // state.
    private val reportViewModel: ReportViewModel by fragment.viewModels(
        ownerProducer = {
            fragment.requireParentFragment()
        }
    )

    private fun observeReportLoading() {
        if (
            tabFragmentAdapter.tab == EventEntity.DetailTabs.SUMMARY
            || tabFragmentAdapter.tab == EventEntity.DetailTabs.REPORT
        ) {
            launcher {
                reportViewModel.reportStateFlow.collect {
                    if (it != null) {
                        tabFragmentAdapter.setAdditionalData(it)
                        // Clearing savedLoader stops later report emissions from delivering the
                        // same result again. If no result has been stored yet, only the adapter is
                        // updated, and a result stored later waits for the next non-null emission.
                        savedLoader?.let {
                            loaderProxy.onLoadFinished(it, savedData)
                            savedLoader = null
                        }
                    }
                }
            }
        }
    }

    override fun setLoadedData(
        loader: Loader<AbstractLoader.ResponseHolder<*>>,
        data: AbstractLoader.ResponseHolder<*>
    ) {
        // Overwrites any result still pending, so only the latest loader and data get delivered.
        savedLoader = loader
        savedData = data
    }

    override fun observe() {
        observeReportLoading()
    }
}
