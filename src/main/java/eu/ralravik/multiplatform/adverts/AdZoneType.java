/*
 * Enum of the five ad zones an advert can occupy.
 */
package eu.ralravik.multiplatform.adverts;

public enum AdZoneType {
    ZoneMatches,
    ZoneDetail,
    ZoneLeagueList,
    ZoneNewsList,
    ZoneNewsArticle
}
