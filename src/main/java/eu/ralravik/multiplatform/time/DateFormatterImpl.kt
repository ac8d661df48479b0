/*
 * Formats a past timestamp in the server time zone. It gives day and month when the timestamp
 * falls in the server clock's current year, and the year alone otherwise.
 */
package eu.ralravik.multiplatform.time

import eu.ralravik.multiplatform.time.DateTimeUtils.getMillisFromSeconds
import eu.ralravik.multiplatform.time.DateTimeUtils.getYearFromMillisInTZ

class DateFormatterImpl(
    val serverTime: CurrentTime = ServerTime
) : DateFormatter {

    /**
     * Calendar years are compared, not elapsed time, so a timestamp from shortly before a new year
     * already gives the year form just after it.
     */
    override fun getH2HDate(timeSeconds: Int): String {
        val currentYear = getYearFromMillisInTZ(serverTime.currentTimeUTCMillis, serverTime.timeZoneProvider)
        val pastH2HYear = getYearFromMillisInTZ(getMillisFromSeconds(timeSeconds), serverTime.timeZoneProvider)
        return if (currentYear == pastH2HYear) {
            FormattedDateTime.DateShort.createFromSeconds(timeSeconds, serverTime.timeZoneProvider)
        } else {
            FormattedDateTime.Year.createFromSeconds(timeSeconds, serverTime.timeZoneProvider)
        }
    }
}
