package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;

/**
 * The requests of a tournament stage's standings feeds, on the project data server:
 * ts_<tournament>_<stage> (signs of the tables), to_<tournament>_<stage>_<type> (a table: 1
 * overall, 2 home, 3 away, 5 form), tl_ (live table), tt_ (top scorers) and dr_ (draw). Each
 * request's ident is its feed's ident, so the response is routed back to that feed.
 */
final class StandingsRequestBuilder {

    private StandingsRequestBuilder() {
    }

    static Request makeStandingsSigns(String tournamentId, String tournamentStageId) {
        return make("ts_" + tournamentId + "_" + tournamentStageId, StandingFeeds.TABLES_SIGNS);
    }

    /**
     * Null for a feed that has no standings request of its own (the league list).
     */
    static Request makeForFeed(StandingFeeds feed, String tournamentId, String tournamentStageId) {
        String ids = tournamentId + "_" + tournamentStageId;
        switch (feed) {
            case TABLES_SIGNS:
                return makeStandingsSigns(tournamentId, tournamentStageId);
            case TABLE:
            case TABLE_HOME:
            case TABLE_AWAY:
            case TABLE_FORM:
                return make("to_" + ids + "_" + feed.getUrlSuffix(), feed);
            case LIVE_TABLE:
                return make("tl_" + ids, feed);
            case TOP_SCORERS:
                return make("tt_" + ids, feed);
            case DRAW:
                return make("dr_" + ids, feed);
            default:
                return null;
        }
    }

    private static Request make(String path, StandingFeeds feed) {
        return new Request.Builder(Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl() + path)
                .setIdent(feed.getIdent())
                .setSkipSignCheck(false)
                .build();
    }
}
