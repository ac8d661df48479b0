/*
 * Builds the active-days URL from the configured project data base URL.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu.calendar

import eu.ralravik.core.config.Config

class ActiveDaysUrlProvider(private val config: Config) {
    fun getUrl(
        relativeDay: Int,
        month: Int,
        year: Int
    ): String {
        val projectDataUrl = config.network.urls.projectDataUrl
        // Numbers are inserted without padding, so month 3 appears as 3.
        return "${projectDataUrl}ced_${month}_${year}_${relativeDay}"
    }
}
