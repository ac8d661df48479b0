/*
 * Answers whether ads may show in a zone by reading the matching advertisement flag from config.
 */
package eu.ralravik.core.ui.adverts

import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.adverts.AdZoneType
import eu.ralravik.multiplatform.adverts.AdZoneValidator
import javax.inject.Inject

class AdZoneValidatorImpl @Inject constructor(
    private val config: Config
) : AdZoneValidator {

    override fun isAdZoneEnabled(adZoneType: AdZoneType): Boolean {
        // Each call reads the flag again; the exhaustive when needs a new branch for every added
        // zone type.
        return when (adZoneType) {
            AdZoneType.ZoneMatches -> config.advertisement.matchesEnabled.get()
            AdZoneType.ZoneDetail -> config.advertisement.detailEnabled.get()
            AdZoneType.ZoneLeagueList -> config.advertisement.leagueListEnabled.get()
            AdZoneType.ZoneNewsList -> config.advertisement.newsListEnabled.get()
            AdZoneType.ZoneNewsArticle -> config.advertisement.newsArticleEnabled.get()
        }
    }
}
