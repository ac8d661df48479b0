package eu.ralravik.core.ui.detail.tabLayout

import androidx.viewpager2.widget.ViewPager2

/**
 * Records whether the last page change came from the user swiping the pager, as opposed to
 * a tab tap or code setting the page.
 */
class OnPageChangeCallbackSwipeRecorder : ViewPager2.OnPageChangeCallback() {
    private var dragging = false

    var wasSwiped = false
        private set

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> dragging = true
            ViewPager2.SCROLL_STATE_IDLE -> dragging = false
        }
    }

    override fun onPageSelected(position: Int) {
        wasSwiped = dragging
    }
}
