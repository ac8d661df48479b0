/*
 * Builds a list of dates centred on today and shows it as a dialog fragment. showCalendarDialog
 * only queues its work on LsFragmentActivity.ActivityTaskQueue, so nothing is built until an
 * activity runs the task. That task reads the configured range, builds the labels through
 * getDates, and hands the fragment to the dialog manager under a fixed tag.
 */
package eu.ralravik.RalraVik_cz.dialog

import android.content.res.Resources
import eu.ralravik.RalraVik_cz.LsFragmentActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactory
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactoryImpl
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.DateTimeUtils
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl
import eu.ralravik.sharedlib.data.dialog.DialogItem
import eu.ralravik.sharedlib.data.dialog.DialogItemImpl
import eu.ralravik.sharedlib.data.dialog.PositionHolderGroupOnlyImpl
import java.util.ArrayList
import java.util.Locale

@OptIn(ExperimentalStdlibApi::class)
class CalendarDialogFactory(
    private val config: Config = eu.ralravik.RalraVik_cz.config.core.Config.INSTANCE,
    private val currentTime: CurrentTime = ServerTime,
    private val translate: Translate = Translate.INSTANCE,
    private val formattedDateTime: FormattedDateTime.DateShort = FormattedDateTime.DateShort,
    private val timeZoneProvider: TimeZoneProvider = TimeZoneProviderImpl,
    private val dateTimeUtils: DateTimeUtils = DateTimeUtils,
    private val dialogManager: DialogManager = DialogManager(),
    private val listViewDialogFragmentFactory: ListViewDialogFragmentFactory = ListViewDialogFragmentFactoryImpl()
) {

    /**
     * Returns range*2+1 labels, one per day, from range days before now to range days after. For
     * range 3 that gives seven items, and index 3 carries the uppercased today string instead of a
     * date. The starting timestamp is the current time shifted by -range through dateTimeUtils.
     */
    private fun getDates(range: Int, resources: Resources): kotlin.collections.List<DialogItem<Nothing?>> {
        val dialogItems = ArrayList<DialogItem<Nothing?>>(range * 2 + 1)

        val calendarDays = resources.getStringArray(R.array.calendarDaysFull)

        var current = dateTimeUtils.getMillisTimeStampCurrentTimeOffset(currentTime, -range)

        for (i in 0 until range * 2 + 1) {

            val text: String = if ((i - range) == 0) {
                translate.get(R.string.PHP_TRANS_DAY_TODAY).uppercase(Locale.getDefault())
            } else {
                val date = formattedDateTime.createFromMillis(current, timeZoneProvider)
                // The weekday number indexes calendarDaysFull directly, so the array needs an
                // entry for every number getDayOfWeekNumber can return.
                val day = calendarDays[dateTimeUtils.getDayOfWeekNumber(current, timeZoneProvider)]
                "$date $day"
            }
            dialogItems.add(DialogItemImpl(text, emptyList(), null))
            // One step is 86,400,000 ms. The timestamp also advances after the today item, which
            // keeps the dates after it aligned.
            current += 1000 * 60 * 60 * 24 // adding 24 hours
        }

        return dialogItems
    }

    fun showCalendarDialog(day: Int) {
        LsFragmentActivity.ActivityTaskQueue.addTask { lsFragmentActivity: LsFragmentActivity ->
            val calendarRange = config.app.calendarRange.get()
            val listViewDialogFragment = listViewDialogFragmentFactory.createForActivity(
                PositionHolderGroupOnlyImpl(day + calendarRange),
                calendarRange,
                translate.get(R.string.PHP_TRANS_PORTABLE_MATCH_LIST_CALENDAR),
                getDates(calendarRange, lsFragmentActivity.resources),
                true,
                false
            )
            dialogManager.showDialog(
                lsFragmentActivity.supportFragmentManager,
                listViewDialogFragment,
                LIST_DIALOG_CALENDAR_TAG
            )
        }
    }

    companion object {
        const val LIST_DIALOG_CALENDAR_TAG = "list-dialog-calendar"
    }
}
