/*
 * Maps numeric ad zone ids to AdZoneType through one shared INSTANCE, and the private constructor
 * keeps it the only instance.
 */
package eu.ralravik.multiplatform.adverts;

public final class AdZoneTypeResolver {
    public final static int INVALID_ADVERT_ZONE_TYPE = -1;
    private static final int MATCHES_ZONE_ID = 3;
    private static final int DETAIL_ZONE_ID = 4;
    private static final int LEAGUE_LIST_ZONE_ID = 5;

    public static final AdZoneTypeResolver INSTANCE = new AdZoneTypeResolver();

    private AdZoneTypeResolver() {}

    /**
     * Only ids 3, 4 and 5 resolve, so ZoneNewsList and ZoneNewsArticle are never returned; any
     * other id, including INVALID_ADVERT_ZONE_TYPE (-1), yields null, which callers must handle.
     */
    public final AdZoneType resolve(int adZoneId) {
        switch (adZoneId) {
            case MATCHES_ZONE_ID:
                return AdZoneType.ZoneMatches;
            case DETAIL_ZONE_ID:
                return AdZoneType.ZoneDetail;
            case LEAGUE_LIST_ZONE_ID:
                return AdZoneType.ZoneLeagueList;
            default:
                return null;
        }
    }
}
