/*
 * Builds a three-week date strip for the left-menu calendar and keeps each cell's styling in step
 * with selection and active-day updates. generateCalendarLayout fills 21 cells that start on
 * Monday of the previous week, so today lands in the middle row, and it stores each cell in
 * dateModels at the index equal to its tag. setActiveDates and setSelectedDate take offsets
 * relative to today, add todayDateIndex to get a cell index, and restyle only the cells involved.
 * A tap on an active cell reports its relative offset through the callback given to
 * generateCalendarLayout, and styling changes only when setSelectedDate is later called.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.calendar.BasicCalendarPresenter
import eu.ralravik.core.ui.extensions.getThemedAttribute
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProvider

import java.util.Calendar

class LeftMenuCalendarFragmentPresenter : BasicCalendarPresenter {
    /**
     * Holds one entry per cell, indexed by tag 0..20: the cell's TextView and whether it counts as
     * active. The flag decides how a cell is restored after it loses selection.
     */
    private val dateModels : MutableList<Pair<TextView, Boolean>> = mutableListOf()
    /**
     * Both fields are absolute cell indices, not relative offsets. todayDateIndex runs from 7 for
     * Monday to 13 for Sunday.
     */
    private var selectedDateIndex = 0
    private var todayDateIndex = 0

    /**
     * Created in generateCalendarLayout and attached only to active cells, so a cell restyled as
     * selected or non-active loses its click handling.
     */
    private var onClickListener : View.OnClickListener? = null

    companion object {
        const val DAYS_IN_WEEK = 7
    }

    /**
     * Styles every cell as non-active except the selected one, and clears every active flag, the
     * selected cell's included, before setActiveDates marks the new ones.
     */
    private fun resetColumnDates() {
        for (dateModelIndex in dateModels.indices) {
            val dateTextView = dateModels[dateModelIndex].first
            if (dateModelIndex == selectedDateIndex) {
                setDateAsSelected(dateModelIndex, dateTextView)
            } else {
                setDateAsNonActive(dateModelIndex, dateTextView)
            }
            dateModels[dateModelIndex] = Pair(first = dateTextView, second = false)
        }
    }

    /**
     * With firstDayOfWeek set to Monday, moving to Monday stays in the current week, so a Sunday
     * goes back six days; subtracting seven then reaches the first cell's date.
     */
    private fun setCalendarToMondayPreviousWeek(calendar: Calendar) {
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        calendar.add(Calendar.DATE, -DAYS_IN_WEEK)
    }

    /**
     * Maps the weekday to today's cell in the middle row; for example, Wednesday gives 9. Any
     * other value falls back to the Sunday cell, 13.
     */
    private fun getTodayDateIndex(todayDay: Int): Int = when (todayDay) {
        Calendar.MONDAY -> DAYS_IN_WEEK
        Calendar.TUESDAY -> DAYS_IN_WEEK + 1
        Calendar.WEDNESDAY -> DAYS_IN_WEEK + 2
        Calendar.THURSDAY -> DAYS_IN_WEEK + 3
        Calendar.FRIDAY -> DAYS_IN_WEEK + 4
        Calendar.SATURDAY -> DAYS_IN_WEEK + 5
        Calendar.SUNDAY -> DAYS_IN_WEEK + 6
        else -> DAYS_IN_WEEK + 6
    }

    /**
     * Calling this without a listener sets a null one, which removes any click handler the view
     * already had.
     */
    private fun setDateTextView(dateTextView: TextView, textColor: Int, backgroundResId: Int, opacityValue : Float, onClickListener: View.OnClickListener? = null) {
        dateTextView.setTextColor(textColor)
        dateTextView.setBackgroundResource(backgroundResId)
        dateTextView.alpha = opacityValue
        dateTextView.setOnClickListener(onClickListener)
    }

    private fun setDateAsActive(dateModelIndex: Int, dateTextView: TextView) {
        setDateTextView(dateTextView, dateTextView.context.getThemedAttribute(android.R.attr.textColorSecondary),
            if(dateModelIndex == todayDateIndex) R.drawable.rounded_background_large_bordered
            else R.drawable.rounded_background_large, 1f, onClickListener)
    }

    /**
     * Shows the cell half-transparent and without a click listener.
     */
    private fun setDateAsNonActive(dateModelIndex: Int, dateTextView: TextView) {
        setDateTextView(dateTextView,
            dateTextView.context.getThemedAttribute(android.R.attr.textColorSecondary),
            if (dateModelIndex == todayDateIndex) R.drawable.inactive_calendar_date_bg_bordered else R.drawable.inactive_calendar_date_bg,
            0.5f)
    }

    /**
     * Uses a fixed colour instead of the theme's secondary text colour and attaches no listener,
     * so tapping the selected cell does nothing.
     */
    private fun setDateAsSelected(dateModelIndex: Int, dateTextView: TextView) {
        setDateTextView(dateTextView,
            ContextCompat.getColor(dateTextView.context, R.color.today_calendar_date_textColor),
            if (dateModelIndex == todayDateIndex) R.drawable.today_calendar_date_bg_bordered else R.drawable.today_calendar_date_bg,1f)
    }

    /**
     * Offsets are relative to today: on a Wednesday (index 9), -2 marks cell 7. The resulting
     * index must stay within 0..20, or the list lookup throws. The selected cell keeps its
     * selected look but still gets its flag set, so it turns active once it is deselected.
     */
    override fun setActiveDates(activeRelativeDays: List<Int>) {
        resetColumnDates()
        for (i in activeRelativeDays) {
            val indexToSet = todayDateIndex + i
            val dateTextView = dateModels[indexToSet].first
            if (indexToSet != selectedDateIndex) {
                setDateAsActive(indexToSet, dateTextView)
            }
            dateModels[indexToSet] = Pair(first = dateTextView, second = true)
        }
    }

    /**
     * The previous cell is restored to the active or non-active look according to its flag in
     * dateModels.
     */
    override fun setSelectedDate(dateIndex: Int) {
        val lastIndex = selectedDateIndex
        selectedDateIndex = todayDateIndex + dateIndex

        if (lastIndex == selectedDateIndex) return
        setDateAsSelected(selectedDateIndex, dateModels[selectedDateIndex].first)
        if(dateModels[lastIndex].second) setDateAsActive(lastIndex,dateModels[lastIndex].first)
        else setDateAsNonActive(lastIndex, dateModels[lastIndex].first)
    }

    override fun generateCalendarLayout(
        context: Context,
        layoutRoot: ViewGroup?,
        calendar: Calendar,
        calendarView: View,
        timeZoneProvider: TimeZoneProvider,
        selectedDaySetter: (Int) -> Unit
    ) {
        val linearLayout = calendarView.findViewById<LinearLayout>(R.id.calendar_linear_layout)
        // Must be set before setCalendarToMondayPreviousWeek, so that setting DAY_OF_WEEK resolves
        // within a Monday-first week.
        calendar.firstDayOfWeek = Calendar.MONDAY

        todayDateIndex = getTodayDateIndex(calendar.get(Calendar.DAY_OF_WEEK))
        selectedDateIndex = todayDateIndex
        setCalendarToMondayPreviousWeek(calendar)

        // Tags are absolute cell indices. Subtracting todayDateIndex gives the caller a relative
        // day: cell 11 on a Wednesday reports +2.
        onClickListener = View.OnClickListener {
            if(it?.tag != null && it.tag is Int)
                selectedDaySetter((it.tag as Int) - todayDateIndex)
        }

        // Builds three rows of seven cells: the previous week, the current week and the next week.
        for (widthSegment in 0 until 3) {
            val horizontalLinearLayout = LinearLayout(context)
            horizontalLinearLayout.orientation = LinearLayout.HORIZONTAL
            for (day in 0 until DAYS_IN_WEEK) {
                val columnView = LayoutInflater.from(context).inflate(R.layout.calendar_column_date, layoutRoot, false)
                val dateTextView = columnView.findViewById<TextView>(R.id.calendar_date_textview)
                calendar.apply {
                    // The tag matches the cell's position in dateModels because cells are appended
                    // in this same order.
                    val tag = widthSegment * DAYS_IN_WEEK + day
                    dateTextView.text = FormattedDateTime.DateShort.createFromMillis(timeInMillis, timeZoneProvider)
                    dateTextView.tag = tag
                    // Only cells within seven days of today are active. On a Wednesday (index 9),
                    // cells 2..16 are active, while cells 0, 1 and 17..20 are not.
                    val isInRange = when {
                        tag != todayDateIndex && tag < todayDateIndex - DAYS_IN_WEEK -> {
                            setDateAsNonActive(tag, dateTextView)
                            false
                        }
                        tag == todayDateIndex -> {
                            setDateAsSelected(tag, dateTextView)
                            true
                        }
                        tag > todayDateIndex + DAYS_IN_WEEK -> {
                            setDateAsNonActive(tag, dateTextView)
                            false
                        }
                        else -> {
                            setDateAsActive(tag, dateTextView)
                            true
                        }
                    }
                    dateModels.add(Pair(dateTextView, isInRange))
                    horizontalLinearLayout.addView(columnView)
                    // Advances the caller's calendar, which ends 21 days past the first cell's
                    // date once the loop finishes.
                    add(Calendar.DATE, 1)
                }
            }
            linearLayout.addView(horizontalLinearLayout)
        }
    }
}
