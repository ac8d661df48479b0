/*
 * Names the feeds of the event detail for duel and no-duel events. Each constant builds, once, a
 * FeedUrlResolverDetail that joins its prefix to a short part looked up for the feed. It also
 * answers whether a feed belongs to an event participant, with one flag per constant. The part
 * table is static and shared by both constants.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.net;

import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlResolverDetail;

import java.util.EnumMap;
import java.util.Map;

/**
 * The feed names of the (old) event detail: duel events read "d_<part>" feeds per event, no-duel
 * events "dp_<part>" feeds per event participant. FeedUrlFormatterImpl adds the project type,
 * the event id and, for no-duel events, the event participant id.
 */
public enum FeedUrlResolverSet {
    /**
     * Duel feeds: prefix "d_" and no feed per event participant.
     */
    DETAIL_DUEL("d_", false),
    DETAIL_NODUEL("dp_", true);

    /**
     * Enum constants are built before this static map is filled, so the constructor must not read
     * it. The resolver reads it only when getFeedName runs.
     */
    private static final Map<DetailFeed, String> FEED_PARTS = new EnumMap<>(DetailFeed.class);

    static {
        FEED_PARTS.put(DetailFeed.DETAIL, "de");
        FEED_PARTS.put(DetailFeed.COMMON, "co");
        FEED_PARTS.put(DetailFeed.UPDATE, "up");
        FEED_PARTS.put(DetailFeed.SUMMARY, "su");
        FEED_PARTS.put(DetailFeed.STATISTICS, "st");
        FEED_PARTS.put(DetailFeed.STATISTICS_NEW, "stn");
        FEED_PARTS.put(DetailFeed.LINEUPS, "li");
        FEED_PARTS.put(DetailFeed.MATCH_HISTORY, "mh");
        FEED_PARTS.put(DetailFeed.MATCH_HISTORY_NEW, "mhn");
        FEED_PARTS.put(DetailFeed.HEAD2HEAD, "hh");
        FEED_PARTS.put(DetailFeed.LIVE_COMMENTS, "lc");
        FEED_PARTS.put(DetailFeed.LIVE_COMMENTS_NEW, "lcn");
        FEED_PARTS.put(DetailFeed.MATCH_COMMENTS, "mc");
        FEED_PARTS.put(DetailFeed.PLAYER_STATISTICS, "ps");
        FEED_PARTS.put(DetailFeed.PLAYER_STATISTICS_NEW, "psn");
        FEED_PARTS.put(DetailFeed.CURRENT_GAME, "cg");
        FEED_PARTS.put(DetailFeed.CURRENT_GAME_NEW, "cgn");
        FEED_PARTS.put(DetailFeed.BALL_BY_BALL, "bbb");
        FEED_PARTS.put(DetailFeed.FOW, "fow");
        FEED_PARTS.put(DetailFeed.PITCHERS, "pi");
        FEED_PARTS.put(DetailFeed.SCRATCH, "scr");
        FEED_PARTS.put(DetailFeed.STAGE_INFO, "si");
        FEED_PARTS.put(DetailFeed.NEWS, "nf");
        FEED_PARTS.put(DetailFeed.REPORT, "re");
        FEED_PARTS.put(DetailFeed.HIGHLIGHTS, "hi");
        FEED_PARTS.put(DetailFeed.HIGHLIGHTS_TOP, "hit");
        FEED_PARTS.put(DetailFeed.STANDINGS, "ta");
        FEED_PARTS.put(DetailFeed.PREMATCH_ODDS, "od");
        FEED_PARTS.put(DetailFeed.LIVE_ODDS, "lo");
        FEED_PARTS.put(DetailFeed.ODDS_COMPARISON, "oc");
        FEED_PARTS.put(DetailFeed.BROADCASTING, "tv");
    }

    private final FeedUrlResolverDetail feedUrlResolverDetail;

    FeedUrlResolverSet(final String prefix, final boolean eventParticipantFeeds) {
        feedUrlResolverDetail = new FeedUrlResolverDetail() {
            @Override
            public String getFeedName(DetailFeed feed) {
                // Example: DETAIL_NODUEL with STATISTICS gives "dp_st", DETAIL_DUEL with
                // LIVE_COMMENTS_NEW gives "d_lcn".
                return prefix + FEED_PARTS.get(feed);
            }

            @Override
            public boolean isEventParticipantFeed(DetailFeed feed) {
                // The constant's flag, whatever the feed: true for every no-duel feed, false for
                // every duel feed.
                return eventParticipantFeeds;
            }
        };
    }

    /**
     * Each call returns the same resolver, built in the constructor.
     */
    public FeedUrlResolverDetail getFeedUrlResolverDetail() {
        return feedUrlResolverDetail;
    }
}
