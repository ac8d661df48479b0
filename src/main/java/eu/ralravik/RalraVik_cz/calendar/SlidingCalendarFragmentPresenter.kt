/*
 * Drives a tab strip linked to a ViewPager2 of calendarRange * 2 + 1 pages, one per relative day
 * from -calendarRange to +calendarRange. Pager position p maps to relative day p - calendarRange,
 * so with a range of 7 there are 15 pages, position 0 is day -7, 7 is day 0 and 14 is day +7.
 * generateCalendarLayout must run before setActiveDates or setSelectedDate, because it assigns the
 * lateinit viewBinding they read. Page changes are reported to analytics and then to the caller's
 * day setter.
 */
package eu.ralravik.RalraVik_cz.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import eu.ralravik.RalraVik_cz.databinding.FragmentSlidingCalendarBinding
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.time.TimeZoneProvider
import java.util.Calendar

class SlidingCalendarFragmentPresenter(
    private val translate: Translate,
    private val viewModel: CalendarFragmentViewModel,
    private val analytics: Analytics,
    private val sportIdGetter: () -> Int,
    context: Context,
    config: Config,
    private val tabAppearanceManager: TabAppearanceManager = TabAppearanceManager(
		(config.app.calendarRange.get() as Number).toInt(),
		context,
		LayoutInflater.from(context),
		translate
	),
) : BasicCalendarPresenter {

    private lateinit var viewBinding: FragmentSlidingCalendarBinding
    /**
     * Read from the same config value as the default TabAppearanceManager's range; the cast throws
     * if the value is not numeric.
     */
    private val calendarRange: Int = (config.app.calendarRange.get() as Number).toInt()

    override fun generateCalendarLayout(
        context: Context,
        container: ViewGroup?,
        calendar: Calendar,
        calendarView: View,
        timeZoneProvider: TimeZoneProvider,
        selectedDaySetter: (Int) -> Unit,
    ) {
        viewBinding = FragmentSlidingCalendarBinding.bind(calendarView).also {
            it.pager.adapter = DummyPageAdapter(calendarRange * 2 + 1)
            // The configure callback is empty, so the tabs come out blank here; populateTabs fills
            // in their look afterwards.
            TabLayoutMediator(it.calendarTabs, it.pager, true) { _, _ -> }.attach()
        }
        // Runs after attach so that the tabs the mediator created from the adapter already exist.
        tabAppearanceManager.populateTabs(viewBinding.calendarTabs, calendar, timeZoneProvider, viewModel.getSavedSelectedDay())

        viewBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val relativePosition = position - calendarRange
                // Analytics fires only when selectedDay is non-null and differs from the new day,
                // so restoring the current selection logs nothing.
                viewModel.selectedDay.value?.takeIf { relativePosition != it }
                    ?.let {
                        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportIdGetter()).setEventParameter(
                            AnalyticsEvent.Key.DAY,
                            relativePosition
                        ).setEventParameter(
                            AnalyticsEvent.Key.ORIGIN,
                            AnalyticsEvent.DayChangeOrigin.CALENDAR.name
                        ).setEventParameter(
                            AnalyticsEvent.Key.TAB_ID,
                            AnalyticsEvent.DayChangeTabId.SPORT.name
                        ).trackEvent(AnalyticsEvent.Type.SCN_DAY)
                    }
                // Called on every selection, even when no analytics event was sent.
                selectedDaySetter(relativePosition)
            }
        })
    }

    override fun setActiveDates(activeRelativeDays: List<Int>) {
        tabAppearanceManager.setActiveDays(activeRelativeDays)
        // No position is passed, so the manager chooses which tab to select after the active days
        // change.
        tabAppearanceManager.selectTab(viewBinding.pager, viewBinding.calendarTabs)
    }

    override fun setSelectedDate(day: Int) {
        // Converts a relative day back to a pager position; for example, day -2 with a range of 7
        // gives position 5.
        tabAppearanceManager.selectTab(viewBinding.pager, viewBinding.calendarTabs, day + calendarRange)
    }
}
