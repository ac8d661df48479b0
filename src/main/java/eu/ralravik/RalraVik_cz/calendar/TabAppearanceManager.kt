/*
 * Builds one custom tab view for each day from calendarRange days before a reference day to
 * calendarRange days after it, and restyles those views as selected, active or inactive. Bindings
 * sit in tabViewsList at index calendarRange plus the relative day, so with calendarRange 7 there
 * are 15 tabs and relative day 0 is index 7. populateTabs must run before selectTab or
 * setActiveDays, because both index tabViewsList. selectedTabPosition and activeDays are shared
 * state: deselectCurrentTab uses them to give the old tab back its active or inactive style.
 */
package eu.ralravik.RalraVik_cz.calendar

import android.content.Context
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.CalendarTabViewBinding
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import java.util.Calendar

class TabAppearanceManager(
    private val calendarRange: Int,
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val translate: Translate
) {
    private val tabViewsList = ArrayList<CalendarTabViewBinding>()
    private val days = context.resources.getStringArray(R.array.calendarDays)
    private var activeDays = emptyList<Int>()
    /**
     * Defaults to calendarRange, which is the index of relative day 0.
     */
    private var selectedTabPosition = calendarRange

    private fun deselectCurrentTab() {
        when {
            // activeDays holds relative days, so the list index is shifted back first; for
            // example, position 9 with range 7 checks day 2.
            activeDays.contains(selectedTabPosition - calendarRange) -> setTabActive(tabViewsList[selectedTabPosition])
            else -> setTabInactive(tabViewsList[selectedTabPosition])
        }
    }

    private fun getDayName(
        dayIncrement: Int,
        dayInWeek: Int
    ): String =
        when (dayIncrement) {
            // Day 0 gets the translated today label. Calendar.DAY_OF_WEEK is 1-based with Sunday
            // as 1, so the value is shifted to index the days array.
            0 -> translate.get(R.string.PHP_TRANS_DAY_TODAY)
            else -> days[dayInWeek - 1]
        }

    private fun populateTab(
        tab: TabLayout.Tab?,
        i: Int,
        dateCalender: Calendar,
        timeZoneProvider: TimeZoneProvider
    ) {
        // The binding is inflated and stored even when the tab is null, so list indices stay
        // aligned with relative days.
        val tabView = CalendarTabViewBinding.inflate(layoutInflater)
        tab?.customView = tabView.root
        setTabInactive(tabView)
        tabView.dayText.text = getDayName(i, dateCalender.get(Calendar.DAY_OF_WEEK))
        tabView.dateText.text =
            FormattedDateTime.DateShort.createFromMillis(dateCalender.timeInMillis, timeZoneProvider)
        tabViewsList.add(tabView)
    }

    private fun setTabActive(binding: CalendarTabViewBinding) {
        binding.dateText.setTextAppearance(context, R.style.RalraVikTextCalendarActive_Bold)
        binding.dayText.setTextAppearance(context, R.style.RalraVikTextCalendarActive_Bold)
    }

    private fun setTabInactive(binding: CalendarTabViewBinding) {
        binding.dateText.setTextAppearance(context, R.style.RalraVikTextCalendarInactive_Bold)
        binding.dayText.setTextAppearance(context, R.style.RalraVikTextCalendarInactive_Bold)
    }

    private fun setTabSelected(binding: CalendarTabViewBinding) {
        binding.dateText.setTextAppearance(context, R.style.RalraVikTextCalendarSelected_Bold)
        binding.dayText.setTextAppearance(context, R.style.RalraVikTextCalendarSelected_Bold)
    }

    fun populateTabs(
        tabLayout: TabLayout,
        calendar: Calendar,
        timeZoneProvider: TimeZoneProvider,
        initialDateOffset: Int?
    ) {
        // Clearing prevents a repeated call from appending after the old bindings and shifting
        // indices.
        tabViewsList.clear()
        // Start at the first day of the range; tab index = calendarRange + relative day
        calendar.add(Calendar.DAY_OF_MONTH, -calendarRange)
        // A null offset keeps the previous selection; an offset of -2 with range 7 gives position
        // 5.
        selectedTabPosition = initialDateOffset?.plus(calendarRange) ?: selectedTabPosition
        (-calendarRange..calendarRange).forEach { i ->
            populateTab(
                tab = tabLayout.getTabAt(calendarRange + i),
                i = i,
                dateCalender = calendar,
                timeZoneProvider = timeZoneProvider
            )
            // Advances the caller's Calendar in place, so after the loop it stands calendarRange +
            // 1 days past the original date.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    fun selectTab(
        viewPager: ViewPager2,
        tabLayout: TabLayout,
        selectedTabPosition: Int = this.selectedTabPosition
    ) {
        // Runs before the position is overwritten, so the previously selected tab is restyled and
        // not the new one.
        deselectCurrentTab()
        this.selectedTabPosition = selectedTabPosition
        setTabSelected(tabViewsList[selectedTabPosition])
        // Moves the pager with smooth scrolling and then syncs the tab strip to the same index.
        viewPager.setCurrentItem(selectedTabPosition, true)
        tabLayout.selectTab(tabLayout.getTabAt(selectedTabPosition), true)
    }

    fun setActiveDays(activeRelativeDays: List<Int>) {
        // Resets every tab first, so days dropped from the new list lose their active style.
        tabViewsList.forEach(this::setTabInactive)
        // Days outside plus or minus calendarRange are skipped because they have no tab.
        activeRelativeDays
            .filter { it <= calendarRange && it >= -calendarRange }
            .forEach {
                val listIndex = it + calendarRange
                when {
                    selectedTabPosition == listIndex -> setTabSelected(tabViewsList[listIndex])
                    else -> setTabActive(tabViewsList[listIndex])
                }
            }
        // Reapplies the selected style even when the selected day is not active. getOrNull skips
        // this when no tabs have been populated yet.
        tabViewsList.getOrNull(selectedTabPosition)?.let(this::setTabSelected)
        // The unfiltered list is stored; deselectCurrentTab only looks up in-range days in it.
        activeDays = activeRelativeDays
    }
}
