package eu.ralravik.core.ui.detail.tabLayout

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter whose items are tab ids. The ids are stable, so a page keeps its fragment when
 * the set of available tabs changes around it.
 */
class TabFragmentAdapter<TAB_TYPE>(
    fragment: Fragment,
    availableTabs: List<Long>,
    private val tabFragmentFactory: TabFragmentFactory<TAB_TYPE>,
    private val tabProvider: TabProvider<TAB_TYPE>,
) : FragmentStateAdapter(fragment) {

    var availableTabs: List<Long> = availableTabs
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int = availableTabs.size

    override fun getItemId(position: Int): Long = availableTabs[position]

    override fun containsItem(itemId: Long): Boolean = availableTabs.contains(itemId)

    override fun createFragment(position: Int): Fragment =
        tabFragmentFactory.createFragment(tabProvider.resolveTabType(availableTabs[position]))
}
