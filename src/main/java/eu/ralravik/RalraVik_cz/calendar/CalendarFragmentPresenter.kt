/*
 * Connects a BasicCalendarPresenter layout to a CalendarFragmentViewModel. setUpCalendarView
 * builds the layout with selectDay as its tap handler, and that handler writes the chosen day into
 * the view model. Observers tied to the view lifecycle push the selected day and the active days
 * back into the layout. Each sportId change starts a fetch of active days.
 */
package eu.ralravik.RalraVik_cz.calendar

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import eu.ralravik.multiplatform.time.TimeZoneProvider

import java.util.Calendar

class CalendarFragmentPresenter(
    private val basicCalendarPresenter: BasicCalendarPresenter,
    private val calendarFragmentViewModel: CalendarFragmentViewModel
) {
    fun setUpCalendarView(
        context: Context,
        container: ViewGroup?,
        calendar: Calendar,
        view: View,
        viewLifecycleOwner: LifecycleOwner,
        timeZoneProvider: TimeZoneProvider,
        timeZoneOffsetHoursNow: Int
    ) {
        // Read once before the layout is generated, and the same value is passed to every later
        // fetch.
        val todayCalendarDay = calendar[Calendar.DAY_OF_MONTH]

        basicCalendarPresenter.generateCalendarLayout(
            context,
            container,
            calendar,
            view,
            timeZoneProvider,
            this::selectDay
        )

        calendarFragmentViewModel.selectedDay.observe(
            viewLifecycleOwner
        ) { day ->
            basicCalendarPresenter.setSelectedDate(
                day
            )
        }

        calendarFragmentViewModel.activeDays.observe(
            viewLifecycleOwner
        ) { activeDays ->
            basicCalendarPresenter.setActiveDates(
                activeDays
            )
        }

        calendarFragmentViewModel.sportId.observe(
            viewLifecycleOwner
        ) {
            // Runs on each sportId emission, using today's day and the offset captured at setup.
            calendarFragmentViewModel.startFetchingActiveDays(
                todayCalendarDay,
                it,
                timeZoneOffsetHoursNow
            )
        }
    }

    /**
     * A tap only updates the view model, and the selectedDay observer then redraws the selection.
     */
    private fun selectDay(day: Int) {
        calendarFragmentViewModel.setSelectedDayValue(day)
    }
}
