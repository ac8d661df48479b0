package eu.ralravik.RalraVik_cz.data.event.list.date

import android.content.Context
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.DateTimeUtils
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl
import java.util.Locale

/**
 * The text of the event list's day row for a day offset from today (server time): today's word
 * for 0, else the short date and the day's name, as the calendar dialog lists days.
 */
class DayRowTextProvider(
    private val currentTime: CurrentTime = ServerTime,
    private val translate: Translate = Translate.INSTANCE,
    private val formattedDateTime: FormattedDateTime.DateShort = FormattedDateTime.DateShort,
    private val timeZoneProvider: TimeZoneProvider = TimeZoneProviderImpl,
    private val dateTimeUtils: DateTimeUtils = DateTimeUtils
) {

    fun getDayRowText(day: Int, context: Context): String {
        if (day == 0) {
            return translate.get(R.string.PHP_TRANS_DAY_TODAY).uppercase(Locale.getDefault())
        }
        val time = dateTimeUtils.getMillisTimeStampCurrentTimeOffset(currentTime, day)
        val dayName = context.resources.getStringArray(R.array.calendarDaysFull)[dateTimeUtils.getDayOfWeekNumber(time, timeZoneProvider)]
        return "${formattedDateTime.createFromMillis(time, timeZoneProvider)} $dayName"
    }
}
