/*
 * Finds the start of a local day as an epoch value. A UTC time is converted with TimeZoneResolver
 * and then truncated to a whole day by DateTimeUtils. Results whose names lack UTC stay in that
 * shifted scale, which is the scale DayResolver compares. getUTCMidnightMillisInTimezoneFromUTC
 * subtracts the offset from TimeZoneResolver again to map the midnight back.
 */
package eu.ralravik.multiplatform.time

import eu.ralravik.multiplatform.time.DateTimeUtils.getMidnightSecondsFromTimestamp
import eu.ralravik.multiplatform.time.DateTimeUtils.getMillisFromSeconds
import eu.ralravik.multiplatform.time.DateTimeUtils.getSecondsFromMillis
import eu.ralravik.multiplatform.time.TimeZoneResolver.convertSecondsFromUTCtoCurrentTZ
import eu.ralravik.multiplatform.time.TimeZoneResolver.getTimeZoneOffsetSeconds

object MidnightResolver {
    fun getMidnightMillisFromCurrentTime(currentTime: CurrentTime): Long {
        return getMillisFromSeconds(getMidnightSecondsFromCurrentTime(currentTime))
    }

    fun getMidnightSecondsFromCurrentTime(currentTime: CurrentTime): Int {
        // Current millis are truncated to whole seconds before conversion.
        return getMidnightSecondsFromUTC(currentTime.timeZoneProvider, getSecondsFromMillis(currentTime.currentTimeUTCMillis))
    }

    fun getUTCMidnightSecondsFromCurrentTime(currentTime: CurrentTime): Int {
        return getSecondsFromMillis(getUTCMidnightMillisInTimezoneFromUTC(currentTime.timeZoneProvider, currentTime.currentTimeUTCMillis))
    }

    //TODO handle daylight saving time
    fun getMidnightSecondsFromUTC(timeZoneProvider: TimeZoneProvider, utcTimeSeconds: Int): Int {
        return getMidnightSecondsFromTimestamp(convertSecondsFromUTCtoCurrentTZ(timeZoneProvider, utcTimeSeconds))
    }

    fun getMidnightMillisFromUTC(timeZoneProvider: TimeZoneProvider, utcTimeSeconds: Int): Long {
        return getMillisFromSeconds(getMidnightSecondsFromUTC(timeZoneProvider, utcTimeSeconds))
    }

    // Function to calculate UTC midnight time in UTC from given time in UTC
    // TODO handle daylight saving time
    fun getUTCMidnightMillisInTimezoneFromUTC(timeZoneProvider: TimeZoneProvider, utcTimeMillis: Long): Long {
        val utcTimeSeconds = getSecondsFromMillis(utcTimeMillis)
        val midnightSeconds = getMidnightSecondsFromUTC(timeZoneProvider, utcTimeSeconds)
        val timeOffsetSeconds = getTimeZoneOffsetSeconds(timeZoneProvider, midnightSeconds)
        // The offset is read at the shifted midnight value and then subtracted. For example,
        // midnight 86400 with an offset of 3600 gives 82800 s, returned as 82800000 ms.
        return getMillisFromSeconds(midnightSeconds - timeOffsetSeconds)
    }
}
