/*
 * Fills the day row at the top of an event list from the list settings. fillHolder hides the whole
 * row unless settings.showDayRow() is true. Otherwise it shows the title, sets the date text for
 * settings.day and makes the calendar icon open a calendar dialog for that day. The title is empty
 * on league days, which hides it, and otherwise is the translated all-matches string.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header

import android.view.View
import android.widget.TextView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings
import eu.ralravik.RalraVik_cz.data.event.list.date.DayRowTextProvider
import eu.ralravik.RalraVik_cz.databinding.FragmentEventListDayRowBinding
import eu.ralravik.RalraVik_cz.dialog.CalendarDialogFactory
import eu.ralravik.core.translate.Translate

class DayRowFiller @JvmOverloads constructor(
        private val translate: Translate,
        private val dayRowTextProvider: DayRowTextProvider = DayRowTextProvider(),
        private val calendarDialogFactory: CalendarDialogFactory = CalendarDialogFactory()
) {

    private fun fillTitle(settings: EventListDataProviderSettings, view: TextView) {
        val title = getTitle(settings)
        // An empty title collapses the view with GONE so it takes no space. VISIBLE is set again
        // in the else branch because an earlier call may have hidden the same view.
        if (title.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = title
        }
    }

    private fun getTitle(settings: EventListDataProviderSettings): String {
        return if (settings.isLeagueDay) "" else translate.get(R.string.PHP_TRANS_PORTABLE_MATCH_LIST_ALL_MATCHES)
    }

    fun fillHolder(holder: FragmentEventListDayRowBinding, settings: EventListDataProviderSettings) {
        if (settings.showDayRow()) {
            holder.root.visibility = View.VISIBLE

            with(holder) {
                fillTitle(settings, eventsTitle)
                date.text = dayRowTextProvider.getDayRowText(settings.day, root.context)
                // The listener captures settings.day at fill time, and each fill replaces the
                // previous listener.
                calendarIcon.setOnClickListener {
                    calendarDialogFactory.showCalendarDialog(settings.day)
                }
            }
        } else {
            // When the row is hidden, its children are left as they were.
            holder.root.visibility = View.GONE
        }
    }
}
