/*
 * Builds the share text for a league page: two newlines, a translated string, a space, then an app
 * link URL. AppLinksEntityResolverImpl builds that URL from the configured app links domain, the
 * league page entity type id and the given tournament stage id.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.appLinks.AppLinksEntityType
import eu.ralravik.RalraVik_cz.config.core.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.appLinks.AppLinksEntityResolverImpl
import eu.ralravik.javalib.mvp.league.page.presenter.LeaguePageShareInfo

class LeaguePageShareInfoImpl : LeaguePageShareInfo {

    private val appLinksResolver = AppLinksEntityResolverImpl()

    override fun getSharedUrl(tournamentStageId: String): String {
        return "\n\n${Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_SHARE_MORE_INFO)} ${
            appLinksResolver.getSharedUrl(
                Config.INSTANCE.network.urls.applinksDomain,
                AppLinksEntityType.LEAGUE_PAGE.id,
                tournamentStageId
            )
        }"
    }
}
