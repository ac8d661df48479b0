/*
 * Static dispatcher that the feed parser calls with the DetailFeed being parsed as its state,
 * through startFeed, parse, startRow, endRow and endFeed. Each callback sends the event to the tab
 * parser of that feed. A state that is not a DetailFeed turns every callback into a no-op. The
 * common feed gathers tabs into two sets between its start and its end and only publishes them at
 * endFeed, so callers must call startFeed before parse for that feed.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageListModel;
import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModel;
import eu.ralravik.RalraVik_cz.parser.event.detail.summary.EventSummaryParser;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;

import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * Parses the feeds of the event detail tabs into the event model: the parse state is the
 * DetailFeed being parsed, and each feed goes to the parser of its tab. Every feed ends with its
 * sign (A1), stored as the loaded sign of that feed. The common feed names the event's tabs (DX: their
 * idents, comma separated, in the order they show); the summary feed ends with the summary of the
 * event's parts and, for an event without a duel (a race), its stage in columns (the league's stage,
 * with the columns of the event's row) as the main stage. Feeds without a parser here (those the new detail loads itself) only record their
 * sign.
 */
public final class EventDetailParser {

    static final String KEY_SIGN = "A1";
    static final String KEY_TABS = "DX";

    private EventDetailParser() {
    }

    /**
     * Base of the single-feed parsers; they work through static methods on the event model.
     */
    public abstract static class Parser {
    }

    /**
     * instanceof is also false for null, so a null state gives null and the callers return early.
     */
    private static DetailFeed feedOf(Object state) {
        return state instanceof DetailFeed ? (DetailFeed) state : null;
    }

    public static void startFeed(Object state, EventModel model) {
        DetailFeed feed = feedOf(state);
        if (feed == null) {
            return;
        }
        switch (feed) {
            case COMMON:
                // New sets at each common feed, so tabs from an earlier load never carry over. The
                // DX branch of parse expects these sets to exist.
                model.parsedDetailTabs = new HashSet<>();
                // The LinkedHashSet keeps the feed's tab order, while the HashSet only answers
                // whether a tab is present.
                model.parsedAllTabsOrderByFeed = new LinkedHashSet<>();
                break;
            case LINEUPS:
                EventLineupParser.startFeed(model);
                break;
            case MATCH_HISTORY:
                EventMatchHistoryParser.startFeed(model);
                break;
            case LIVE_COMMENTS:
                EventLiveCommentsParser.startFeed(model);
                break;
            case BALL_BY_BALL:
                EventBallByBallParser.startFeed(model);
                break;
            case FOW:
                EventFowParser.startFeed(model);
                break;
            case PITCHERS:
                // The pitchers parser is reached through its INSTANCE object, not through static
                // methods.
                EventPitchersParser.INSTANCE.startFeed(model);
                break;
            case PREMATCH_ODDS:
            case ODDS_COMPARISON:
                EventOddsParser.startFeed(model);
                break;
            default:
                break;
        }
    }

    public static void parse(String ident, String value, Object state, EventModel model) {
        DetailFeed feed = feedOf(state);
        if (feed == null) {
            return;
        }
        // Checked before the switch, so every feed records its sign, including those with no case
        // below, and no tab parser ever sees A1.
        if (KEY_SIGN.equals(ident)) {
            model.setTabSign(feed, value);
            return;
        }
        switch (feed) {
            case COMMON:
                if (KEY_TABS.equals(ident)) {
                    // An unknown ident is skipped and a repeated one is added once. For example,
                    // three idents of which one is unknown add two tabs, in feed order.
                    for (String tabIdent : value.split(",")) {
                        EventEntity.DetailTabs tab = EventEntity.DetailTabs.getByIdent(tabIdent);
                        if (tab != null) {
                            model.parsedDetailTabs.add(tab);
                            model.parsedAllTabsOrderByFeed.add(tab);
                        }
                    }
                }
                break;
            case LINEUPS:
                EventLineupParser.parse(ident, value, model);
                break;
            case MATCH_HISTORY:
                EventMatchHistoryParser.parse(ident, value, model);
                break;
            case LIVE_COMMENTS:
                EventLiveCommentsParser.parse(ident, value, model);
                break;
            case BALL_BY_BALL:
                EventBallByBallParser.parse(ident, value, model);
                break;
            case FOW:
                EventFowParser.parse(ident, value, model);
                break;
            case PITCHERS:
                EventPitchersParser.INSTANCE.parse(ident, value, model);
                break;
            case PREMATCH_ODDS:
            case ODDS_COMPARISON:
                EventOddsParser.parse(ident, value, model);
                break;
            case LIVE_ODDS:
                // Live odds only have parse and end handling here. Their values go into the
                // model's live bookmaker model, together with the event's sport.
                EventBookmakerParser.parse(ident, value, model.liveBookmakerModel, model.sport);
                break;
            default:
                break;
        }
    }

    public static void startRow(Object state, EventModel model) {
        DetailFeed feed = feedOf(state);
        if (feed == null) {
            return;
        }
        // Only these four feeds react to row starts.
        switch (feed) {
            case LINEUPS:
                EventLineupParser.startRow(model);
                break;
            case BALL_BY_BALL:
                EventBallByBallParser.startRow(model);
                break;
            case FOW:
                EventFowParser.startRow(model);
                break;
            case PITCHERS:
                EventPitchersParser.INSTANCE.startRow(model);
                break;
            default:
                break;
        }
    }

    public static void endRow(Object state, EventModel model) {
        DetailFeed feed = feedOf(state);
        if (feed == null) {
            return;
        }
        // Feeds without a case here, such as common, summary and live odds, need no row end
        // handling.
        switch (feed) {
            case LINEUPS:
                EventLineupParser.endRow(model);
                break;
            case MATCH_HISTORY:
                EventMatchHistoryParser.endRow(model);
                break;
            case LIVE_COMMENTS:
                EventLiveCommentsParser.endRow(model);
                break;
            case BALL_BY_BALL:
                EventBallByBallParser.endRow(model);
                break;
            case FOW:
                EventFowParser.endRow(model);
                break;
            case PITCHERS:
                EventPitchersParser.INSTANCE.endRow(model);
                break;
            case PREMATCH_ODDS:
            case ODDS_COMPARISON:
                EventOddsParser.endRow(model);
                break;
            default:
                break;
        }
    }

    public static void endFeed(Object state, EventModel model) {
        DetailFeed feed = feedOf(state);
        if (feed == null) {
            return;
        }
        switch (feed) {
            case COMMON:
                // Publishing at the end means the model's tab sets never show a half-parsed list.
                // The parsed sets are assigned as they are, not copied.
                model.allTabsOrderByFeed = model.parsedAllTabsOrderByFeed;
                model.setDetailTabs(model.parsedDetailTabs);
                break;
            case SUMMARY:
                // Summary has no parse or row cases here, so all of its handling runs at the
                // feed's end.
                EventSummaryParser.endFeed(model);
                if (!model.isDuel()) {
                    ColumnsStageListModel stages = new ColumnsStageListModel();
                    stages.addStage(new ColumnsStageModel(model.league.getStageName(), model.entity.isLive(), null, model.data, null), true);
                    // Replaces any columns stage list set by an earlier summary load.
                    model.getSummaryModel().columnsStageListModel = stages;
                }
                break;
            case LINEUPS:
                EventLineupParser.endFeed(model);
                break;
            case MATCH_HISTORY:
                EventMatchHistoryParser.endFeed(model);
                break;
            case LIVE_COMMENTS:
                EventLiveCommentsParser.endFeed(model);
                break;
            case BALL_BY_BALL:
                EventBallByBallParser.endFeed(model);
                break;
            case FOW:
                EventFowParser.endFeed(model);
                break;
            case PITCHERS:
                EventPitchersParser.INSTANCE.endFeed(model);
                break;
            case PREMATCH_ODDS:
            case ODDS_COMPARISON:
                EventOddsParser.endFeed(model);
                break;
            case LIVE_ODDS:
                EventBookmakerParser.endLiveFeed(model);
                break;
            default:
                break;
        }
    }
}
