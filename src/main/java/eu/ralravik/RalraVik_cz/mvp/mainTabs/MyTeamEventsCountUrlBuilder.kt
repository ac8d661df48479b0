/*
 * Builds the polling URL for team event ids from the base project data URL, the FEED prefix and
 * the current time zone offset in hours. Each id is then appended, preceded by an underscore.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs

import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.time.TimeZoneResolver
import javax.inject.Inject

/**
 * Builder of url for getting team events count.
 * Team ids are at the end of the url.
 */
class MyTeamEventsCountUrlBuilder @Inject constructor(
    private val config: Config,
    private val currentTime: CurrentTime = ServerTime
) {

    fun buildUrl(ids: Set<String>): String {
        val sb = StringBuilder(config.network.urls.projectDataUrl)
        sb.append(FEED)
            .append(TimeZoneResolver.getTimeZoneOffsetHoursNow(currentTime))
        // Example: ids {"a","b"} with an offset that appends as 1 give base + "pml_1_a_b", and an
        // empty set gives base + "pml_1"; ids follow the set's iteration order.
        ids.forEach {
            sb.append(IDS_DELIMITER)
            sb.append(it)
        }
        return sb.toString()
    }

    companion object {
        private const val FEED = "pml_"
        private const val IDS_DELIMITER = '_'
    }
}
