/*
 * Resolves an ad unit ID for each zone type by invoking that zone's supplier lambda on every
 * lookup, so a changed value is picked up without rebuilding.
 */
package eu.ralravik.multiplatform.adverts

class AdUnitIdProvider(
    private val zoneMatches: () -> String,
    private val zoneDetail: () -> String,
    private val zoneLeagueList: () -> String,
    private val zoneNewsList: () -> String,
    private val zoneNewsArticle: () -> String,
) {
    fun getAdUnitId(adZoneType: AdZoneType): String = when(adZoneType) {
        AdZoneType.ZoneMatches -> zoneMatches()
        AdZoneType.ZoneDetail -> zoneDetail()
        AdZoneType.ZoneLeagueList -> zoneLeagueList()
        AdZoneType.ZoneNewsList -> zoneNewsList()
        AdZoneType.ZoneNewsArticle -> zoneNewsArticle()
    }
}
