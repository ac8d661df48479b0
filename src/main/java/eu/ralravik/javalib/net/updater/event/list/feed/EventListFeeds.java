/*
 * Lists the event list feed kinds, each with a string ident and fixed per-kind settings read
 * through getters. Lookups by ident go through one static table that is built from all the
 * constants when the enum class initializes.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum EventListFeeds implements IdentAble<String> {
    /**
     * Arguments in order: ident, creatingNewData, validIntervalLimit, replaceLocalizedData,
     * containsOdds, canSwitchParsedContext, cacheParsedDataForMyGames. So this row creates data,
     * has a limit of 0 and of the later flags sets only canSwitchParsedContext.
     */
    FULL("FEED_FULL", true, 0, false, false, true, false),
    MY_TEAMS("FEED_MY_TEAMS", true, 0, true, true, true, false),
    PARTICIPANT_PAGE("FEED_PARTICIPANT_PAGE", true, 0, true, false, true, false),
    EVENT_DETAIL_PAGE("FEED_EVENT_DETAIL_PAGE", true, 0, true, false, false, false),
    /**
     * Only REPAIR and UPDATE have a nonzero limit: 24 * 10 * 1000 = 240000 here and 4 * 10 * 600 =
     * 24000 below.
     */
    REPAIR("FEED_REPAIR", false, 24 * 10 * 1000, false, false, false, false),
    UPDATE("FEED_UPDATE", false, 4 * 10 * 600, false, false, false, false),
    TOURNAMENT_PAGE("FEED_TOURNAMENT_PAGE", true, 0, false, true, false, false),
    ODDS("FEED_ODDS", false, 0, false, true, false, false),
    LEAGUES("LEAGUES", true, 0, false, false, false, false),
    LEAGUE_EVENTS("LEAGUE_EVENTS", true, 0, false, false, false, false),
    STAGE_EVENTS("STAGE_EVENTS", true, 0, false, false, true, false),
    LEAGUE_PAGE_EVENTS("LEAGUE_PAGE_EVENTS", true, 0, false, false, false, false),
    /**
     * This is the only constant with cacheParsedDataForMyGames set to true.
     */
    MY_GAMES_PARTS("MY_GAMES_PARTS", true, 0, true, true, true, true);

    /**
     * Enum constants are created before other static fields, so values() already holds every
     * constant when this table is built.
     */
    private static ParsedKeyByIdent<String, EventListFeeds> keysByIdent = new ParsedKeyByIdent<String, EventListFeeds>(values(), null);
    private final String ident;
    private final boolean creatingNewData;
    private final int validIntervalLimit;
    private final boolean replaceLocalizedData;
    private final boolean containsOdds;
    private final boolean canSwitchParsedContext;
    private final boolean cacheParsedDataForMyGames;

    EventListFeeds(String ident, boolean creatingNewData, int validIntervalLimit, boolean replaceLocalizedData, boolean containsOdds, boolean canSwitchParsedContext, boolean cacheParsedDataForMyGames) {
        this.ident = ident;
        this.creatingNewData = creatingNewData;
        this.validIntervalLimit = validIntervalLimit;
        this.replaceLocalizedData = replaceLocalizedData;
        this.containsOdds = containsOdds;
        this.canSwitchParsedContext = canSwitchParsedContext;
        this.cacheParsedDataForMyGames = cacheParsedDataForMyGames;
    }

    @Override
    public String getIdent() {
        return ident;
    }

    public static EventListFeeds getByIdent(String ident) {
        // Matching is left entirely to the keysByIdent table.
        return keysByIdent.getKey(ident);
    }

    /**
     * @return true for feeds whose parsed data can be cached for My Games
     */
    public boolean canCacheParsedDataForMyGames() {
        return cacheParsedDataForMyGames;
    }

    public boolean canSwitchParsedContext() {
        return canSwitchParsedContext;
    }

    public boolean containsOdds() {
        return containsOdds;
    }

    /**
     * The stored int limit is widened to long on return.
     */
    public long getValidIntervalLimit() {
        return validIntervalLimit;
    }

    /**
     * Reports the creatingNewData flag under a different name.
     */
    public boolean isCreatingNewEntries() {
        return creatingNewData;
    }

    public boolean isReplaceLocalizedData() {
        return replaceLocalizedData;
    }
}
