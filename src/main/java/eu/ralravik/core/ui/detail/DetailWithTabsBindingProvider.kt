/*
 * Groups a view binding with a ViewPager2, a TabLayout and a MotionLayoutSavingState as read-only
 * properties, with no logic of its own.
 */
package eu.ralravik.core.ui.detail

import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import eu.ralravik.core.ui.motionLayout.MotionLayoutSavingState

class DetailWithTabsBindingProvider<BINDING : ViewBinding>(
    val binding: BINDING,
    val tabContent: ViewPager2,
    val tabs: TabLayout,
    val motionLayout: MotionLayoutSavingState
)
