/*
 * Holds unit constants and integer arithmetic on epoch seconds (Int) and milliseconds (Long), plus
 * calendar reads done through kotlinx-datetime and LocalDateTimeProvider. The day arithmetic works
 * on whole multiples of 86400 s and applies no time zone itself, so callers pass values that are
 * already shifted.
 */
package eu.ralravik.multiplatform.time

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil

object DateTimeUtils {
    const val SECONDS_PER_DAY = 24 * 60 * 60
    const val SECONDS_PER_HOUR = 60 * 60
    const val SECONDS_PER_MINUTE = 60
    /**
     * Typed Long, so every MILLIS_ constant derived from it is Long and products such as a week in
     * millis stay out of Int range.
     */
    const val MILLIS_PER_SECOND: Long = 1000
    const val MILLIS_PER_DAY = SECONDS_PER_DAY * MILLIS_PER_SECOND
    const val MILLIS_PER_HOUR = SECONDS_PER_HOUR * MILLIS_PER_SECOND
    const val MILLIS_PER_MINUTE = SECONDS_PER_MINUTE * MILLIS_PER_SECOND
    const val MILLIS_PER_WEEK = MILLIS_PER_DAY * 7

    private val localDateTimeProvider = LocalDateTimeProvider()

    fun getSecondsFromMillis(millis: Long): Int = (millis / MILLIS_PER_SECOND).toInt()

    /**
     * Widens to Long before multiplying, so large second counts do not overflow.
     */
    fun getMillisFromSeconds(seconds: Int): Long = seconds.toLong() * MILLIS_PER_SECOND

    /**
     * Drops the remainder of a day. For negative input Kotlin's remainder is negative, so the
     * result moves toward zero.
     */
    fun getMidnightSecondsFromTimestamp(timestampSeconds: Int) =
        timestampSeconds - (timestampSeconds % SECONDS_PER_DAY)

    /**
     * Example: 90000 and 180000 truncate to 86400 and 172800, giving 1. The result is negative
     * when timestamp2 falls on the earlier day.
     */
    fun getDaysBetween(timestamp1: Int, timestamp2: Int): Int {
        return (getMidnightSecondsFromTimestamp(timestamp2) -
                getMidnightSecondsFromTimestamp(timestamp1)) / SECONDS_PER_DAY
    }

    fun getHoursBetween(timestampSeconds: Int, currentTime: CurrentTime): Int {
        return (getSecondsFromMillis(currentTime.currentTimeUTCMillis) - timestampSeconds) / SECONDS_PER_HOUR
    }

    fun getMillisTimeStampCurrentTimeOffset(currentTime: CurrentTime, offsetDays: Int): Long {
        return Instant.fromEpochMilliseconds(currentTime.currentTimeUTCMillis).plus((offsetDays * MILLIS_PER_DAY).toDuration(DurationUnit.MILLISECONDS)).toEpochMilliseconds()
    }

    fun getYearFromMillisInTZ(millis: Long, timeZoneProvider: TimeZoneProvider) = localDateTimeProvider.provideLocalDateTime(millis, timeZoneProvider).year

    /**
     * 0 = Monday, 6 = Sunday, time zone dependent
     */
    fun getDayOfWeekNumber(millis: Long, timeZoneProvider: TimeZoneProvider): Int {
        return localDateTimeProvider.provideLocalDateTime(millis, timeZoneProvider).dayOfWeek.ordinal
    }

    /**
     * Counts whole calendar years in UTC, and is negative when timestamp2 precedes timestamp1.
     */
    fun getYearsBetween(timestamp1: Int, timestamp2: Int): Int {
            return Instant.fromEpochSeconds(timestamp1.toLong()).periodUntil(
                Instant.fromEpochSeconds(
                    timestamp2.toLong()
                ), TimeZone.UTC
            ).years
    }
}
