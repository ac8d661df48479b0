/*
 * Supplies a calendar fragment's onCreateView and onViewCreated as default interface methods,
 * while the implementer provides the state properties, the presenter source and the inflated view.
 * onCreateView has to run first. It stores the container and fetches the presenter, which
 * onViewCreated then uses with the calendar, time zone provider and current hour offset.
 */
package eu.ralravik.RalraVik_cz.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import eu.ralravik.multiplatform.time.TimeZoneResolver

import java.util.Calendar

interface CalendarFragmentBehavior {
    var calendar: Calendar
    var container: ViewGroup?
    var presenter: CalendarFragmentPresenter
    var timeZoneProvider: TimeZoneProvider
    var currentTime: CurrentTime
    fun getCalendarFragmentPresenter(): CalendarFragmentPresenter
    fun getViewLifecycleOwner(): LifecycleOwner
    val model: CalendarFragmentViewModel

    fun requireContext(): Context
    fun getInflatedView(inflater: LayoutInflater, container: ViewGroup?): View

    fun onCreateView(inflater: LayoutInflater,
                         container: ViewGroup?,
                         savedInstanceState: Bundle?): View {
        // onViewCreated later reads this container and presenter, so both must be set before the
        // view is created.
        this.container = container
        presenter = getCalendarFragmentPresenter()

        return getInflatedView(inflater, container)
    }

    /**
     * The hour offset is computed from currentTime each time the view is created, so it reflects
     * the time zone at that moment.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.setUpCalendarView(
            requireContext(),
            container,
            calendar,
            view,
            getViewLifecycleOwner(),
            timeZoneProvider,
            TimeZoneResolver.getTimeZoneOffsetHoursNow(currentTime),
        )
    }
}
