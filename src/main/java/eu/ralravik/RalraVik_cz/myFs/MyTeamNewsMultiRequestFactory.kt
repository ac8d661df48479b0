/*
 * Builds one signed network request per followed team ID, for that team's news feed. For example,
 * an ID of abc gives the project data URL followed by mynf_abc_30. With no followed teams, the
 * list is empty.
 */
package eu.ralravik.RalraVik_cz.myFs

import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.net.updater.request.MultiRequestFactory
import eu.ralravik.RalraVik_cz.net.updater.request.RequestFactory
import eu.ralravik.core.config.Config
import eu.ralravik.javalib.net.Request

class MyTeamNewsMultiRequestFactory(
    private val myTeams: MyTeams,
    private val config: Config
) : MultiRequestFactory {

    override fun create(): List<Request> {
        return this.myTeams.ids().map {
            RequestFactory {
                Request.Builder(config.network.urls.projectDataUrl + MY_GAMES_FEED_TYPE + it + "_" + MY_GAMES_NEWS_EVENT_COUNT)
                    .setSkipSignCheck(false)
                    .build()
            }.makeRequest()
        }.toList()
    }

    companion object {
        private const val MY_GAMES_FEED_TYPE = "mynf_"
        private const val MY_GAMES_NEWS_EVENT_COUNT = 30
    }
}
