/*
 * Decides whether an event detail tab may be shown by combining a fixed set of tabs that every
 * sport allows with two per-instance sets: extra allowed tabs and disabled tabs. Callers register
 * tabs through addAvailableTab and disableTab, then ask isTabAvailable. Call order does not
 * matter, because a disabled tab is unavailable however it was allowed.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.detailTab;

import eu.ralravik.RalraVik_cz.data.EventEntity;

import java.util.HashSet;

public class DetailTabAvailabilityImpl implements DetailTabAvailability {
    /**
     * All instances share this set, and the instance initializer of the anonymous subclass fills
     * it once. Tabs listed here count as available without any addAvailableTab call.
     */
    private static final HashSet<EventEntity.DetailTabs> availableTabsAllSports
            = new HashSet<EventEntity.DetailTabs>(){
        {
            add(EventEntity.DetailTabs.SUMMARY);
            add(EventEntity.DetailTabs.STATISTICS);
            add(EventEntity.DetailTabs.LINEUPS);
            add(EventEntity.DetailTabs.LIVE_COMMENTS);
            add(EventEntity.DetailTabs.MATCH_HISTORY);
            add(EventEntity.DetailTabs.HIGHLIGHTS);
            add(EventEntity.DetailTabs.ODDS);
            add(EventEntity.DetailTabs.HEAD2HEAD);
            add(EventEntity.DetailTabs.STANDING);
            add(EventEntity.DetailTabs.DRAW);
            add(EventEntity.DetailTabs.COMMON);
            add(EventEntity.DetailTabs.UPDATE);
            add(EventEntity.DetailTabs.EVENT);
            add(EventEntity.DetailTabs.LIVE_ODDS);
            add(EventEntity.DetailTabs.PREMATCH_ODDS);
            add(EventEntity.DetailTabs.BROADCASTING);

            add(EventEntity.DetailTabs.PITCHERS);
            add(EventEntity.DetailTabs.SCRATCH);

            add(EventEntity.DetailTabs.FOW);
            add(EventEntity.DetailTabs.BALL_BY_BALL);
            add(EventEntity.DetailTabs.STAGE_INFO);
            add(EventEntity.DetailTabs.MATCH_COMMENTS);

            //news
            add(EventEntity.DetailTabs.NEWS);

            //highlights top
            add(EventEntity.DetailTabs.HIGHLIGHTS_TOP);
            add(EventEntity.DetailTabs.HIGHLIGHTS_OFFICIAL_TOP);

            //report
            add(EventEntity.DetailTabs.REPORT);
        }
    };

    /**
     * These sets are HashSets, so adding the same tab twice changes nothing, and this class has no
     * way to remove a tab once it is added.
     */
    private final HashSet<EventEntity.DetailTabs> availableTabs = new HashSet<>();
    private final HashSet<EventEntity.DetailTabs> disabledTabs = new HashSet<>();

    @Override
    public void addAvailableTab(EventEntity.DetailTabs tabs) {
        availableTabs.add(tabs);
    }

    @Override
    public void disableTab(EventEntity.DetailTabs tabs) {
        disabledTabs.add(tabs);
    }

    @Override
    public boolean isTabAvailable(EventEntity.DetailTabs tabs) {
        // A tab is available when either allow set has it and disabledTabs does not. For example,
        // after disableTab(SUMMARY) this returns false even though the shared set lists SUMMARY,
        // and it also returns false for a tab that was never added anywhere.
        return (availableTabsAllSports.contains(tabs) || availableTabs.contains(tabs)) && !disabledTabs.contains(tabs);
    }
}
