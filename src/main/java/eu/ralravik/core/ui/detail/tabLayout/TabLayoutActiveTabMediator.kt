/*
 * Keeps a TabLayout and a ViewPager2 in step by hand: attach hooks a tab selection listener and an
 * adapter observer. Every adapter notification runs populateTabs, which rebuilds all tabs and
 * reselects the pager's page.
 */
package eu.ralravik.core.ui.detail.tabLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Works with a TabLayoutMediator attached without auto refresh: a selected tab moves the pager
 * to its page without animation, and when the adapter's tabs change the tab strip is rebuilt
 * through configurationStrategy with the pager's current page selected again.
 */
class TabLayoutActiveTabMediator(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val configurationStrategy: TabLayoutMediator.TabConfigurationStrategy,
) {
    /**
     * Call once, after the pager has its adapter: with no adapter no observer is registered and
     * tabs are never rebuilt. Attach itself builds no tabs; the strip is first filled at the first
     * adapter notification.
     */
    fun attach() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        viewPager.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = populateTabs()

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = populateTabs()

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populateTabs()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populateTabs()

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = populateTabs()
        })
    }

    private fun populateTabs() {
        val adapter = viewPager.adapter ?: return
        tabLayout.removeAllTabs()
        // Tabs are added unselected so building the strip does not fire the selection listener and
        // move the pager.
        for (position in 0 until adapter.itemCount) {
            val tab = tabLayout.newTab()
            configurationStrategy.onConfigureTab(tab, position)
            tabLayout.addTab(tab, false)
        }
        if (adapter.itemCount > 0) {
            // The pager may point past the new list, e.g. page 5 with 3 tabs selects tab 2;
            // selecting it runs the listener above, which moves the pager there without animation.
            val current = viewPager.currentItem.coerceIn(0, adapter.itemCount - 1)
            if (current != tabLayout.selectedTabPosition) {
                tabLayout.selectTab(tabLayout.getTabAt(current))
            }
        }
    }
}
