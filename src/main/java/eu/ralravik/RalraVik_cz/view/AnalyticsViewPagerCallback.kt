/*
 * Forwards selected page positions to a tracker, except for the first onPageSelected call after
 * this callback is created. That call only sets the flag, and every later selection is reported.
 */
package eu.ralravik.RalraVik_cz.view

import androidx.viewpager2.widget.ViewPager2

class AnalyticsViewPagerCallback(
    private val analyticsEventTracker: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {
    private var shouldTrackAnalyticsEvent = false

    @SuppressWarnings("kotlin:S2696")
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (shouldTrackAnalyticsEvent) {
            analyticsEventTracker.invoke(position)
        } else {
            shouldTrackAnalyticsEvent = true
        }
    }
}
