/*
 * Turns a past epoch-second timestamp into a relative publish label built from injected string
 * resources. It chooses by elapsed seconds among now, minutes, hours, yesterday or a full date.
 */
package eu.ralravik.multiplatform.time

import org.koin.core.component.inject

import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.DateTimeUtils.getSecondsFromMillis
import eu.ralravik.multiplatform.time.MidnightResolver.getMidnightSecondsFromUTC

import org.koin.core.component.KoinComponent

class TimeBeforeFormatterImpl : TimeBeforeFormatter, KoinComponent {
    private val resources: Resources by inject()

    override fun getBeforeText(timeSecs: Int, currentTime: CurrentTime): String {
        val time = getSecondsFromMillis(currentTime.currentTimeUTCMillis)
        val seconds = time - timeSecs
        //86400 seconds in one day
        val startOfTodaySeconds = getMidnightSecondsFromUTC(currentTime.timeZoneProvider, time) - 86400

        // Example: 150 s gives 2 minutes and 7300 s gives 2 hours. Anything 86400 s or older is
        // checked against the bound and otherwise formatted as Date. A future timestamp gives an
        // empty string.
        return when {
            seconds < 0 -> ""
            seconds < 60 -> resources.strings.asString(resources.strings.publishedNow)
            seconds < 60 * 60 -> resources.strings.asString(resources.strings.textPublishedAgo).replace(
                "%s",
                getTimeFormat((seconds / 60), resources.strings.asString(resources.strings.minutesPublishedTime)),
                false
            )
            seconds < 60 * 60 * 24 -> resources.strings.asString(resources.strings.textPublishedAgo).replace(
                "%s",
                getTimeFormat((seconds / 3600), resources.strings.asString(resources.strings.hoursPublishedTime)),
                false
            )
            timeSecs > startOfTodaySeconds -> {
                resources.strings.asString(resources.strings.yesterdayPublishedTime)
            }
            else -> FormattedDateTime.Date.createFromSeconds(
                timeSeconds = timeSecs,
                timeZoneProvider = currentTime.timeZoneProvider
            )
        }
    }

    private fun getTimeFormat(number: Int, message: String): String {
        // Replaces every "%s" case-sensitively, and the result is then placed into the "%s" of the
        // ago text.
        return message.replace("%s", number.toString(), false)
    }
}
