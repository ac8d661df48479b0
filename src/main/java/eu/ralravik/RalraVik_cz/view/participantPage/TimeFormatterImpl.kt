package eu.ralravik.RalraVik_cz.view.participantPage

import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl

/**
 * Both columns show the short date ("dd.MM.") of the start time in the user's time zone.
 */
class TimeFormatterImpl @JvmOverloads constructor(
    private val timeZoneProvider: TimeZoneProvider = TimeZoneProviderImpl,
) : TimeFormatter {
    override fun getForDateCol(timestamp: Int): String =
        FormattedDateTime.DateShort.createFromSeconds(timestamp, timeZoneProvider)

    override fun getForRankCol(timestamp: Int): String =
        FormattedDateTime.DateShort.createFromSeconds(timestamp, timeZoneProvider)
}
