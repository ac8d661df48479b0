/*
 * Builds a TabLayout from a TabsModel's tabs, keyed by id in map order, selects the model's actual
 * tab and passes user selections to onTabSelect and analytics. All tab work runs in a posted
 * runnable, so fill only reports whether the post was queued.
 */
package eu.ralravik.RalraVik_cz.recyclerView.filler

import android.view.View

import com.google.android.material.tabs.TabLayout

import eu.ralravik.RalraVik_cz.recyclerView.component.TabsModel
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class TabsFiller(private val onTabSelect: (Int) -> Unit, private val analytics: Analytics, private val analyticsType: AnalyticsEvent.Type) {

    /**
     * Existing tabs are kept only when the count and every title, in order, equal the model's
     * names.
     */
    private fun areSame(layout: TabLayout, list: List<String>): Boolean {
        return if (layout.tabCount == list.size) {
            list.forEachIndexed { i, s ->
                if (s != layout.getTabAt(i)?.text) // text changed
                    return false
            }
            true
        } else false
    }

    fun fill(model: TabsModel, tabs: TabLayout): Boolean {
        val list = model.tabs.keys.toList()
        // Clearing now detaches the previous listener before the posted block touches the tabs.
        tabs.clearOnTabSelectedListeners()
        return tabs.post {
            if (!areSame(tabs, model.tabs.values.map { it.name })) {
                tabs.removeAllTabs()
                val nonEmpty = model.tabs.filterValues { it.name.isNotEmpty() }
                if (nonEmpty.isEmpty())
                    // If any name is non-empty, every tab is added, including tabs with empty
                    // names.
                    tabs.visibility = View.GONE // gone if all are empty
                else {
                    tabs.visibility = View.VISIBLE
                    model.tabs.forEach {
                        tabs.addTab(tabs.newTab().apply { text = it.value.name })
                    }
                }
            }
            tabs.clearOnTabSelectedListeners()
            // Selecting before the new listener is attached keeps this programmatic selection from
            // calling onTabSelect.
            tabs.selectTab(tabs.getTabAt(getTabPos(list, model.actualTabId)), true)
            tabs.addOnTabSelectedListener(createOnTabSelectedListener(list, model))
        }
    }

    /**
     * An id missing from the list gives -1, which is raised to 0: ids [5, 7] with id 9 select the
     * first tab.
     */
    private fun getTabPos(list: List<Int>, i: Int): Int  = list.indexOf(i).coerceAtLeast(0)

    private fun createOnTabSelectedListener(ids: List<Int>, model: TabsModel) =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    ids.getOrNull(it.position)?.let { id ->
                        analyticsType.let { type ->
                            model.tabs[id]?.id?.let { tabName ->
                                analytics.setEventParameter(AnalyticsEvent.Key.TAB_ID, tabName).trackEvent(type)
                            }
                        }
                        onTabSelect(id)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
}
