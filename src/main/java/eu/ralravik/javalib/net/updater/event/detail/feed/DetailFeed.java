/*
 * Each constant pairs an ident, equal to its name, with a platform-specific flag; getByIdent maps
 * an ident back by a linear scan of values().
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

import eu.ralravik.javalib.net.updater.FeedType;

/**
 * The feeds of the (old) event detail. Platform-specific feeds are served from the platform data
 * url, the others from the project data url.
 */
public enum DetailFeed implements FeedType {
    /**
     * Eight constants are platform-specific: DETAIL, COMMON, UPDATE, SUMMARY, PREMATCH_ODDS,
     * LIVE_ODDS, ODDS_COMPARISON and BROADCASTING; the rest are not.
     */
    DETAIL("DETAIL", true),
    COMMON("COMMON", true),
    UPDATE("UPDATE", true),
    SUMMARY("SUMMARY", true),
    STATISTICS("STATISTICS", false),
    STATISTICS_NEW("STATISTICS_NEW", false),
    LINEUPS("LINEUPS", false),
    MATCH_HISTORY("MATCH_HISTORY", false),
    MATCH_HISTORY_NEW("MATCH_HISTORY_NEW", false),
    HEAD2HEAD("HEAD2HEAD", false),
    LIVE_COMMENTS("LIVE_COMMENTS", false),
    LIVE_COMMENTS_NEW("LIVE_COMMENTS_NEW", false),
    MATCH_COMMENTS("MATCH_COMMENTS", false),
    PLAYER_STATISTICS("PLAYER_STATISTICS", false),
    PLAYER_STATISTICS_NEW("PLAYER_STATISTICS_NEW", false),
    CURRENT_GAME("CURRENT_GAME", false),
    CURRENT_GAME_NEW("CURRENT_GAME_NEW", false),
    BALL_BY_BALL("BALL_BY_BALL", false),
    FOW("FOW", false),
    PITCHERS("PITCHERS", false),
    SCRATCH("SCRATCH", false),
    STAGE_INFO("STAGE_INFO", false),
    NEWS("NEWS", false),
    REPORT("REPORT", false),
    HIGHLIGHTS("HIGHLIGHTS", false),
    HIGHLIGHTS_TOP("HIGHLIGHTS_TOP", false),
    STANDINGS("STANDINGS", false),
    PREMATCH_ODDS("PREMATCH_ODDS", true),
    LIVE_ODDS("LIVE_ODDS", true),
    ODDS_COMPARISON("ODDS_COMPARISON", true),
    BROADCASTING("BROADCASTING", true);

    private final String ident;
    private final boolean platformSpecificFeed;

    DetailFeed(String ident, boolean platformSpecificFeed) {
        this.ident = ident;
        this.platformSpecificFeed = platformSpecificFeed;
    }

    @Override
    public String getIdent() {
        return ident;
    }

    public boolean isPlatformSpecificFeed() {
        return platformSpecificFeed;
    }

    /**
     * The feed with this ident, or null.
     */
    public static DetailFeed getByIdent(String ident) {
        // Matching is case-sensitive, and unlike valueOf an unknown ident gives null instead of an
        // exception; a null ident also gives null, since equals(null) is false.
        for (DetailFeed feed : values()) {
            if (feed.ident.equals(ident)) {
                return feed;
            }
        }
        return null;
    }
}
