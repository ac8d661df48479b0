/*
 * Hosts a ViewPager2 of tab pages and a TabLayout kept in step with it, driven by TabLayoutState
 * updates and reporting tab picks to an action listener plus analytics. The first update builds
 * the adapter from the factory, attaches both mediators and registers the swipe recorder; later
 * updates only replace the adapter's tab list. Each update finds the position of the active item
 * id, then selects that tab and page in two nested posts. All selection listeners are cleared
 * first and the component's own listener is added back last, so the programmatic selection is
 * never reported as a user pick.
 */
package eu.ralravik.core.ui.detail.tabLayout

import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import eu.ralravik.core.ui.R
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.ui.UIComponent

class TabLayoutUIComponent<TAB_TYPE : Any>(
    private val analytics: Analytics,
    private val analyticsEventType: AnalyticsEvent.Type,
    private val viewHolder: ViewHolder,
    private val tabFragmentAdapterFactory: (ids: List<Long>) -> TabFragmentAdapter<TAB_TYPE>,
    private val tabProvider: TabProvider<TAB_TYPE>,
    private val onPageChangeCallbackSwipeRecorder: OnPageChangeCallbackSwipeRecorder =
        OnPageChangeCallbackSwipeRecorder()
) : UIComponent<TabLayoutUIComponent.TabLayoutState, (TAB_TYPE) -> Unit> {
    /**
     * Update uses this to stop before any selection when the tab view has no children.
     */
    private fun emptyTabs() = viewHolder.tabs.childCount == 0

    data class TabLayoutState(
        val activeItemId: Long,
        val availableTabs: List<Long>
    )

    /**
     * ViewHolder for views passed as initial configuration of component
     */
    class ViewHolder(
        val content: ViewPager2,
        val tabs: TabLayout
    )

    /**
     * Stays null until setActionListener is called; until then tab selections report nothing.
     */
    private var onTabSelected: ((TAB_TYPE) -> Unit)? = null

    override fun setActionListener(actionListener: (TAB_TYPE) -> Unit) {
        onTabSelected = actionListener
    }

    private lateinit var tabFragmentAdapter: TabFragmentAdapter<TAB_TYPE>

    private fun initTabLayout(availableTabs: List<Long>) {
        // Only the first call builds the adapter, so the factory sees only the first id list;
        // later lists reach the adapter through its availableTabs setter in update.
        if (::tabFragmentAdapter.isInitialized) return

        tabFragmentAdapter = tabFragmentAdapterFactory.invoke(availableTabs)

        // attach mediator to layout

        val configurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val tabName = tabProvider.resolveTabName(tabFragmentAdapter.getItemId(position))
                tab.text = tabName
                // Each tab gets its own ripple background, built from the tab view's context.
                tab.view.background =
                    AppCompatResources.getDrawable(tab.view.context, R.drawable.first_level_tab_ripple)
            }

        viewHolder.apply {
            content.adapter = tabFragmentAdapter
            // Lets later updates read wasSwiped and decide whether the page change animates.
            content.registerOnPageChangeCallback(onPageChangeCallbackSwipeRecorder)

            // register page change callback (same as viewpager mediator)
            TabLayoutMediator(tabs, content, false, false, configurationStrategy)
                .attach()

            // Drops the selection listener that TabLayoutMediator registered on attach, before the
            // custom mediator is attached.
            clearOnTabSelectedListeners()

            // register <OnTabSelectedListener> callback which is registered in TabLayoutMediator before our customization
            TabLayoutActiveTabMediator(tabs, content, configurationStrategy).attach()
        }

    }

    @VisibleForTesting
    internal val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTabSelected?.let { actionListener ->
                tab?.also {
                    val tabType =
                        tabProvider.resolveTabType(tabFragmentAdapter.getItemId(tab.position))
                    actionListener.invoke(tabType)
                    analytics.setEventParameter(
                        AnalyticsEvent.Key.TAB_ID,
                        tabType.toString()
                    ).trackEvent(analyticsEventType)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    }

    override fun update(data: TabLayoutState) {
        initTabLayout(data.availableTabs)
        tabFragmentAdapter.availableTabs = data.availableTabs

        // The adapter list is already replaced above, so an empty tab view skips only the
        // selection.
        if (emptyTabs()) return

        // find tab to activate
        var tabPositionToSet = 0
        // Linear search; an id not in the adapter falls back to position 0, e.g. ids [10, 20, 30]
        // with active id 20 give 1, and with 99 give 0.
        for (position in 0 until tabFragmentAdapter.itemCount) {
            if (tabFragmentAdapter.getItemId(position) == data.activeItemId) {
                tabPositionToSet = position
                break
            }
        }

        viewHolder.run {

            // direct activation
            clearOnTabSelectedListeners()
            tabs.post {
                tabs.getTabAt(tabPositionToSet)?.select()
                content.post {
                    // wasSwiped from the recorder decides whether ViewPager2 scrolls smoothly or
                    // jumps.
                    content.setCurrentItem(
                        tabPositionToSet,
                        onPageChangeCallbackSwipeRecorder.wasSwiped
                    )

                    // Added only after the tab and page are set, and cleared before each update,
                    // so it stays registered once and never sees the programmatic selection.
                    tabs.addOnTabSelectedListener(onTabSelectedListener)
                }
            }
        }
    }

    fun clearOnTabSelectedListeners() = viewHolder.tabs.clearOnTabSelectedListeners()

}
