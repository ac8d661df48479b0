/*
 * Drives the tab bar of a detail widget. It collects the view state, keeps only tabs that have a
 * widget presenter, and sorts them. On the main dispatcher it then submits the menu items and
 * switches the active widget presenter to the chosen tab. Tab taps go back through the adapter
 * factory's SetActualTab event to the same state manager, and the next state reaches this
 * collector. Refreshes are requested after network recovery and on a fixed timer, both set up in
 * onStart.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.presenter.LifecyclePresenter
import eu.ralravik.core.ui.registerRefreshDataAfterNetworkRecovery
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.ui.detail.tabLayout.TabProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TabsWidgetPresenter<TYPE>(
    private val tabsViewModel: WidgetViewModel<List<TYPE>, TabsStateManager.State, TabsStateManager>,
    private val tabProvider: TabProvider<TYPE>,
    private val widgetPresenterProvider: WidgetPresenterProvider<TYPE>,
    private val networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    private val dispatchers: Dispatchers,
    private val tabsWidgetAdapterFactory: TabsWidgetAdapterFactory<TYPE>,
    private val presenterSwitcher: WidgetPresenterSwitcher<TYPE> = WidgetPresenterSwitcher(widgetPresenterProvider)
) : LifecyclePresenter(lifecycleOwner, dispatchers) {

    private val adapter = tabsWidgetAdapterFactory.createAdapter()

    /**
     * Launches the periodic refresh loop. Because it is a var, it can be replaced; by default it
     * launches the block in dataScope.
     */
    internal var signsUpdateJobLauncher: (suspend CoroutineScope.() -> Unit) -> Job = { dataScope.launch(block = it) }

    internal fun getDataScope(): CoroutineScope = dataScope

    /**
     * Falls back to the last tab when the id maps to no tab, or to a tab that was filtered out.
     * tabs must not be empty because last() would throw; onStart checks this before calling.
     */
    private fun getActualTab(tabs: List<TYPE>, actualTabId: Int): TYPE {
        val actualTab = tabProvider.getTab(actualTabId) ?: return tabs.last()
        return if (actualTab !in tabs) tabs.last() else actualTab
    }

    override fun onStart() {
        super.onStart()
        networkStateManager.registerRefreshDataAfterNetworkRecovery(dataScope) {
            tabsViewModel.stateManager.changeState(TabsStateManager.ViewEvent.Refresh(networkStateManager, dataScope))
        }
        dataScope.launch {
            tabsViewModel.getViewState(networkStateManager).collect { eventHolder ->
                if (eventHolder.response !is Response.Data) return@collect

                // Responses other than Data are skipped above, so the list and presenter last
                // shown stay in place. Here, tabs without a presenter are dropped before sorting.
                val tabs = eventHolder.response.requireData()
                    .filter { widgetPresenterProvider.isAvailable(it) }
                    .sortedWith(tabProvider.comparator)

                withContext(dispatchers.main) {
                    // With no usable tabs, no widget presenter is active and the adapter keeps its
                    // previous list.
                    if (tabs.isEmpty()) {
                        presenterSwitcher.setActivePresenter(null)
                        return@withContext
                    }
                    val actualTab = getActualTab(tabs, eventHolder.state.actualTabId)

                    adapter.submitList(tabsWidgetAdapterFactory.createDataList(tabs, actualTab))
                    presenterSwitcher.setActivePresenter(actualTab)
                }
            }
        }
        // periodic refresh, skipped while a network error is registered
        signsUpdateJobLauncher {
            // The first refresh waits one full 5,000 ms period after start, and each later pass
            // waits another period. While a network error is registered the refresh is skipped,
            // but the loop keeps running.
            delay(SIGNS_REFRESH_TTL.toLong())
            while (true) {
                if (networkStateManager.hasRegisteredNetworkError.value.not()) {
                    tabsViewModel.stateManager.changeState(TabsStateManager.ViewEvent.Refresh(networkStateManager, dataScope, false))
                }
                delay(SIGNS_REFRESH_TTL.toLong())
            }
        }
    }

    fun getAllAdapters(): List<RecyclerView.Adapter<RecyclerView.ViewHolder>> {
        // The tab adapter comes first, followed by one adapter per widget presenter in the
        // provider map's iteration order.
        val all = mutableListOf<RecyclerView.Adapter<RecyclerView.ViewHolder>>(adapter)
        all += widgetPresenterProvider.getAllAdapters()
        return all
    }

    companion object {
        const val SIGNS_REFRESH_TTL = 5_000
        const val VIEW_TYPE_TABS_VIEW_TYPE = 1
    }
}
