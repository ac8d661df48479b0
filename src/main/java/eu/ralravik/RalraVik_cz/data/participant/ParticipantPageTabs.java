package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

/**
 * The tabs of the participant (and player) pages. ident names the tab in fragment arguments;
 * feedTabIdent is the name the participant info feed lists (key TAB) for the tabs the participant
 * has. A tab without a feed ident is not listed by the feed and is always shown. Result tabs keep
 * finished events, newest first; fixture tabs keep events not yet finished, soonest first.
 */
public enum ParticipantPageTabs implements Tab {
    RESULTS("RESULTS", "results", R.string.PHP_TRANS_TOURNAMENT_PAGE_RESULTS,
            AnalyticsEvent.DetailTabId.RESULTS, true, ParticipantPageTabsMenu.NONE, FilterFactory.makeFinishedEventFilterRule()),
    RESULTS_SINGLES_DOUBLES("RESULTS_SINGLES_DOUBLES", "results", R.string.PHP_TRANS_TOURNAMENT_PAGE_RESULTS,
            AnalyticsEvent.DetailTabId.RESULTS_SINGLES_DOUBLES, true, ParticipantPageTabsMenu.SINGLES_DOUBLES, FilterFactory.makeFinishedEventFilterRule()),
    FIXTURES("FIXTURES", "fixtures", R.string.PHP_TRANS_TOURNAMENT_PAGE_FIXTURES,
            AnalyticsEvent.DetailTabId.FIXTURES, false, ParticipantPageTabsMenu.NONE, FilterFactory.makeFixturesEventFilterRule()),
    MEETING_ALL("MEETING_ALL", "meetings", R.string.PHP_TRANS_PARTICIPANT_PAGE_MEETINGS,
            AnalyticsEvent.DetailTabId.MEETING_ALL, true, ParticipantPageTabsMenu.NONE, null),
    RACE_ALL("RACE_ALL", "races", R.string.PHP_TRANS_PARTICIPANT_PAGE_RACES,
            AnalyticsEvent.DetailTabId.RACE_ALL, true, ParticipantPageTabsMenu.NONE, null),
    SQUAD("SQUAD", "squad", R.string.PHP_TRANS_PARTICIPANT_PAGE_SQUAD,
            AnalyticsEvent.DetailTabId.SQUAD, false, ParticipantPageTabsMenu.NONE, null),
    PLAYER_MATCHES("PLAYER_MATCHES", null, R.string.PHP_TRANS_PARTICIPANT_PAGE_MATCHES,
            AnalyticsEvent.DetailTabId.PLAYER_MATCHES, true, ParticipantPageTabsMenu.NONE, null),
    PLAYER_CAREER("PLAYER_CAREER", null, R.string.participant_page_tab_career,
            AnalyticsEvent.DetailTabId.PLAYER_CAREER, true, ParticipantPageTabsMenu.NONE, null),
    TRANSFERS("TRANSFERS", null, R.string.participant_page_tab_transfers,
            AnalyticsEvent.DetailTabId.PLAYER_TRANSFERS, true, ParticipantPageTabsMenu.NONE, null);

    private final String ident;
    private final String feedTabIdent;
    private final int titleRes;
    private final AnalyticsEvent.DetailTabId analyticsTabId;
    private final boolean sortDescendant;
    private final ParticipantPageTabsMenu participantPageTabsMenu;
    private final FilterRule<EventEntity> filterRule;

    ParticipantPageTabs(String ident, String feedTabIdent, int titleRes, AnalyticsEvent.DetailTabId analyticsTabId,
                        boolean sortDescendant, ParticipantPageTabsMenu participantPageTabsMenu,
                        FilterRule<EventEntity> filterRule) {
        this.ident = ident;
        this.feedTabIdent = feedTabIdent;
        this.titleRes = titleRes;
        this.analyticsTabId = analyticsTabId;
        this.sortDescendant = sortDescendant;
        this.participantPageTabsMenu = participantPageTabsMenu;
        this.filterRule = filterRule;
    }

    /**
     * Null for an unknown ident.
     */
    public static ParticipantPageTabs getByIdent(String ident) {
        for (ParticipantPageTabs tab : values()) {
            if (tab.ident.equals(ident)) {
                return tab;
            }
        }
        return null;
    }

    /**
     * The first tab the feed ident stands for (the result tabs share one); null for an unknown one.
     */
    public static ParticipantPageTabs findByTabIdent(String feedTabIdent) {
        for (ParticipantPageTabs tab : values()) {
            if (tab.feedTabIdent != null && tab.feedTabIdent.equals(feedTabIdent)) {
                return tab;
            }
        }
        return null;
    }

    @Override
    public String getIdent() {
        return ident;
    }

    public String getFeedTabIdent() {
        return feedTabIdent;
    }

    @Override
    public int getTitleRes(Sport sport) {
        return titleRes;
    }

    @Override
    public boolean isWithoutLoader() {
        return false;
    }

    @Override
    public AnalyticsEvent.Type getAnalyticsEventType() {
        return AnalyticsEvent.Type.SCN_TAB_DETAIL;
    }

    /**
     * Intentionally empty, because the type is always SCN_TAB_DETAIL.
     */
    @Override
    public void setAnalyticsEventType(AnalyticsEvent.Type eventType) {
    }

    @Override
    public AnalyticsEvent.DetailTabId getAnalyticsTabId() {
        return analyticsTabId;
    }

    public boolean isSortDescendant() {
        return sortDescendant;
    }

    public ParticipantPageTabsMenu getParticipantPageTabsMenu() {
        return participantPageTabsMenu;
    }

    /**
     * Adds this tab's own rule (finished or not yet finished events), when it has one.
     */
    public void addRulesToFilter(CollectionFilterBuilder<EventEntity> filterBuilder) {
        if (filterRule != null) {
            filterBuilder.addRule(filterRule);
        }
    }
}
