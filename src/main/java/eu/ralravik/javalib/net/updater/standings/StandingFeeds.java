/*
 * Lists the standings feed kinds, each with an ident string and an optional URL suffix, which is
 * null for constants made with one argument. getByIdent looks a constant up by ident through a
 * ParsedKeyByIdent built from all values. TABLES_SIGNS uses the ident "TABLE_SIGN", so lookups
 * must use that string and not the constant name.
 */
package eu.ralravik.javalib.net.updater.standings;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum StandingFeeds implements FeedType, IdentAble<String> {
    LEAGUE_LIST("LEAGUE_LIST"),
    TABLE("TABLE", "1"),
    TABLE_HOME("TABLE_HOME", "2"),
    TABLE_AWAY("TABLE_AWAY", "3"),
    LIVE_TABLE("LIVE_TABLE"),
    TABLES_SIGNS("TABLE_SIGN"),
    DRAW("DRAW"),
    TOP_SCORERS("TOP_SCORERS"),
    TABLE_FORM("TABLE_FORM","5");

    private final String ident;
    private final String urlSuffix;

    StandingFeeds(String ident, String urlSuffix) {
        this.ident = ident;
        this.urlSuffix = urlSuffix;
    }

    StandingFeeds(String ident) {
        this(ident, null);
    }

    @Override
    public String getIdent() {
        return ident;
    }

    /**
     * This static field is initialised after all constants exist, so values() already holds every
     * feed when the lookup is built.
     */
    private static ParsedKeyByIdent<String, StandingFeeds> keysByIdent
            = new ParsedKeyByIdent<String, StandingFeeds>(StandingFeeds.values(), null);


    public String getUrlSuffix() {
        return urlSuffix;
    }

    public static StandingFeeds getByIdent(String ident) {
        return keysByIdent.getKey(ident);
    }
}
