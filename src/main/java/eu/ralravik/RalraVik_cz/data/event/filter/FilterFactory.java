/*
 * Hands out EventEntity filter rules for callers that need to narrow event lists. Most methods
 * return one rule built once when the class loads, so every caller shares that same instance. Only
 * the league and sport-id methods build a new rule on each call from their arguments. Rules that
 * depend on the date are built with ServerTime.INSTANCE, so their idea of today comes from that
 * clock.
 */
package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.multiplatform.time.ServerTime;

public class FilterFactory {
    /**
     * Passes an event when either the live-tab rule or the today-or-future rule passes it. It
     * holds its own LiveTabEventFilterRule rather than reusing LIVE_TAB_EVENT_FILTER_RULE below,
     * so the two are distinct objects.
     */
    private static final FilterRule<EventEntity> MY_TEAMS_TIMELINE_FILTER_RULE =
            new OrMultipleEventFilterRule(
                    new LiveTabEventFilterRule(),
                    new TodayOrFutureRule(ServerTime.INSTANCE));

    private static final FilterRule<EventEntity> FIXTURES_EVENT_FILTER_RULE = new FixturesEventFilterRule();

    private static final FilterRule<EventEntity> FINISHED_EVENT_FILTER_RULE = new FinishedEventFilterRule();

    private static final FilterRule<EventEntity> TODAY_EVENT_FILTER_RULE = new TodayEventFilterRule(ServerTime.INSTANCE);

    private static final FilterRule<EventEntity> MY_TEAMS_EVENT_FILTER_RULE = new MyTeamsEventFilterRule();

    private static final FilterRule<EventEntity> MY_TEAMS_EDIT_FILTER_RULE = new MyTeamsEditFilterRule();

    private static final FilterRule<EventEntity> LIVE_TAB_EVENT_FILTER_RULE = new LiveTabEventFilterRule();

    /**
     * The single and double rules are the same class, told apart only by the boolean: false here
     * for the single rule, true below for the double rule.
     */
    private static final FilterRule<EventEntity> SINGLE_EVENT_FILTER_RULE = new SingleDoubleEventFilterRule(false);

    private static final FilterRule<EventEntity> DOUBLE_EVENT_FILTER_RULE = new SingleDoubleEventFilterRule(true);

    private static final FilterRule<EventEntity> TODAY_OR_LIVE_FILTER_RULE =
            new TodayOrLiveEventFilterRule(ServerTime.INSTANCE);

    private static final FilterRule<EventEntity> YESTERDAY_OR_OLDER_LIVE_FILTER_RULE =
            new YesterdayOrOlderLiveEventFilterRule(ServerTime.INSTANCE);

    private static final FilterRule<EventEntity> MYFS_FILTER_RULE = new MyFSFilterRule();

    private static final FilterRule<EventEntity> MYFS_TEAMS_FILTER_RULE = new MyFSTeamsFilterRule();


    public static FilterRule<EventEntity> makeDoubleFilterRule() {
        return DOUBLE_EVENT_FILTER_RULE;
    }

    /**
     * Unlike the shared rules, each call returns a fresh rule bound to the given league name and
     * country, so two calls with the same pair give two separate objects.
     */
    public static FilterRule<EventEntity> makeEventLeagueFilterRule(String leagueName, String leagueCountry) {
        return new EventLeagueFilterRule(leagueName, leagueCountry);
    }

    /**
     * Builds a new rule on every call for the requested sport id; nothing is cached.
     */
    public static FilterRule<EventEntity> makeEventSportIdFilterRule(int sportIdReq) {
        return new EventSportIdFilterRule(sportIdReq);
    }

    public static FilterRule<EventEntity> makeFinishedEventFilterRule() {
        return FINISHED_EVENT_FILTER_RULE;
    }

    public static FilterRule<EventEntity> makeFixturesEventFilterRule() {
        return FIXTURES_EVENT_FILTER_RULE;
    }

    public static FilterRule<EventEntity> makeLiveTabEventFilterRule() {
        return LIVE_TAB_EVENT_FILTER_RULE;
    }

    public static FilterRule<EventEntity> makeMyFsFilterRule() {
        return MYFS_FILTER_RULE;
    }

    public static FilterRule<EventEntity> makeMyFsTeamsFilterRule() {
        return MYFS_TEAMS_FILTER_RULE;
    }

    public static FilterRule<EventEntity> makeMyTeamsEditFilterRule() {
        return MY_TEAMS_EDIT_FILTER_RULE;
    }

    public static FilterRule<EventEntity> makeMyTeamsEventFilterRule() {
        return MY_TEAMS_EVENT_FILTER_RULE;
    }

    /**
     * Returns the combined live-or-today-onward rule built once above, not a rule put together on
     * each call.
     */
    public static FilterRule<EventEntity> makeMyTeamsTimeLineFilterRule() {
        return MY_TEAMS_TIMELINE_FILTER_RULE;
    }

    public static FilterRule<EventEntity> makeSingleFilterRule() {
        return SINGLE_EVENT_FILTER_RULE;
    }

    public static FilterRule<EventEntity> makeTodayEventFilterRule() {
        return TODAY_EVENT_FILTER_RULE;
    }

    public static FilterRule<EventEntity> makeTodayOrLiveEventsFilterRule() {
        return TODAY_OR_LIVE_FILTER_RULE;
    }

    public static FilterRule<EventEntity> makeYesterdayOrOlderLiveEventsFilterRule() {
        return YESTERDAY_OR_OLDER_LIVE_FILTER_RULE;
    }

}
