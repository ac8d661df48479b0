package eu.ralravik.core.ui.detail.tabLayout

import androidx.fragment.app.Fragment

/**
 * Creates the page fragment shown for a tab type, and tells whether it has one for that type.
 */
interface TabFragmentFactory<TAB_TYPE> {
    fun createFragment(tabType: TAB_TYPE): Fragment

    fun isAvailable(tabType: TAB_TYPE): Boolean
}
