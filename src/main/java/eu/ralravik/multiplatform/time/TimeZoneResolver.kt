/*
 * Converts UTC epoch times into the wall-clock time of the zone a TimeZoneProvider supplies, and
 * builds UTC epoch millis from calendar fields. All offsets come from getTimeZoneOffsetSeconds,
 * which takes the zone's offset at the given instant, so daylight-saving shifts apply per instant.
 */
package eu.ralravik.multiplatform.time

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import kotlinx.datetime.toInstant

object TimeZoneResolver {
    fun convertMillisFromUTCtoCurrentTZ(timeZoneProvider: TimeZoneProvider, millisFromUTC: Long): Long {
        return millisFromUTC + getTimeZoneOffsetMillis(timeZoneProvider, millisFromUTC)
    }

    fun convertSecondsFromUTCtoCurrentTZ(timeZoneProvider: TimeZoneProvider, secondsFromUTC: Int): Int {
        // Adds the offset in force at that same instant, giving local wall time as epoch seconds:
        // 0 in a zone at UTC+1 becomes 3,600.
        return secondsFromUTC + getTimeZoneOffsetSeconds(timeZoneProvider, secondsFromUTC)
    }

    fun getTimeZoneOffsetSeconds(timeZoneProvider: TimeZoneProvider, seconds: Int): Int {
        return timeZoneProvider.getCurrentTimeZone().offsetAt(Instant.fromEpochSeconds(seconds.toLong())).totalSeconds
    }

    fun getTimeZoneOffsetMillis(timeZoneProvider: TimeZoneProvider, millisFromUTC: Long): Long {
        return DateTimeUtils.getMillisFromSeconds(getTimeZoneOffsetSeconds(timeZoneProvider, DateTimeUtils.getSecondsFromMillis(millisFromUTC)))
    }

    fun getTimeZoneOffsetHours(timeZoneProvider: TimeZoneProvider, millisFromUTC: Long): Int {
        // Long division truncates toward zero, so 19,800,000 ms (UTC+5:30) gives 5 and -12,600,000
        // ms (UTC-3:30) gives -3.
        return (getTimeZoneOffsetMillis(timeZoneProvider, millisFromUTC) / (1000 * 60 * 60)).toInt()
    }

    fun getTimeZoneOffsetHoursNow(currentTime: CurrentTime): Int {
        return getTimeZoneOffsetHours(currentTime.timeZoneProvider, currentTime.currentTimeUTCMillis)
    }

    fun getMillisUTCFromDate(
            year: Int,
            month: Int,
            day: Int,
            hour: Int,
            minutes: Int,
            seconds: Int): Long {
        // Fields are read as UTC wall time with zero nanoseconds, and month runs 1 to 12; an
        // out-of-range field makes the LocalDateTime constructor throw.
        return LocalDateTime(
                year,
                month,
                day,
                hour,
                minutes,
                seconds,
                0
        ).toInstant(
                TimeZone.UTC
        ).toEpochMilliseconds()
    }
}
