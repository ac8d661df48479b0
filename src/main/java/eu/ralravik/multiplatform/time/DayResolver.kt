/*
 * Classifies timestamps by their whole-day distance from the current day. Each day number is the
 * difference between today's local midnight and the timestamp's local midnight, both taken from
 * MidnightResolver. Negative numbers are past days, 0 is today and -1 is yesterday. A nonzero
 * second timestamp turns a single point into a span.
 */
package eu.ralravik.multiplatform.time

import eu.ralravik.multiplatform.time.DateTimeUtils.getDaysBetween
import eu.ralravik.multiplatform.time.DateTimeUtils.getHoursBetween
import eu.ralravik.multiplatform.time.MidnightResolver.getMidnightSecondsFromCurrentTime
import eu.ralravik.multiplatform.time.MidnightResolver.getMidnightSecondsFromUTC

object DayResolver {
    fun getDay(currentTime: CurrentTime, baseTimestamp: Int, offset: Int): Int {
        val baseDay = getDaysBetween(
            getMidnightSecondsFromCurrentTime(currentTime),
            getMidnightSecondsFromUTC(currentTime.timeZoneProvider, baseTimestamp)
        )

        if (offset == 0) return baseDay

        val dayByOffset = getDaysBetween(
            getMidnightSecondsFromCurrentTime(currentTime),
            getMidnightSecondsFromUTC(currentTime.timeZoneProvider, offset)
        )

        // Example: baseDay -2 with dayByOffset 1 spans today and gives 0, while baseDay -3 with
        // dayByOffset -1 gives -1, the span's latest day. A start in the future keeps baseDay.
        return when {
            baseDay <= 0 && dayByOffset >= 0 -> 0
            dayByOffset < 0 -> dayByOffset
            else -> baseDay
        }
    }

    fun isOlderThanYesterday(currentTime: CurrentTime, baseTimestamp: Int): Boolean {
        val day = getDaysBetween(
            getMidnightSecondsFromCurrentTime(currentTime),
            getMidnightSecondsFromUTC(currentTime.timeZoneProvider, baseTimestamp)
        )

        return day <= -2
    }

    fun isYesterdayEvent(currentTime: CurrentTime, baseTimestamp: Int, offsetTimestamp: Int): Boolean {
        val baseDay = getDaysBetween(
            getMidnightSecondsFromCurrentTime(currentTime),
            getMidnightSecondsFromUTC(currentTime.timeZoneProvider,baseTimestamp)
        )

        if (offsetTimestamp == 0) return baseDay == -1

        val dayByOffset = getDaysBetween(
            getMidnightSecondsFromCurrentTime(currentTime),
            getMidnightSecondsFromUTC(currentTime.timeZoneProvider,offsetTimestamp)
        )

        // True when the days from base to offset include yesterday.
        return baseDay <= -1 && -1 <= dayByOffset
    }

    fun isInOffsetForFavoritesCount(timestampSeconds: Int, currentTime: CurrentTime, offsetInHours: Int): Boolean {
        val eventStartHoursSpread = getHoursBetween(timestampSeconds , currentTime)
        // Integer division truncates toward zero, so a timestamp up to 59 minutes ahead still
        // yields 0 and counts as inside the window.
        return eventStartHoursSpread in 0..offsetInHours
    }
}
