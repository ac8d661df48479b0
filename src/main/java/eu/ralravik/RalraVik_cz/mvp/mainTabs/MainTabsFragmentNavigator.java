package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.CountryListFragment;
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTabFragment;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.news.NewsFragment;

/**
 * Class triggered on tab change
 */
class MainTabsFragmentNavigator implements Navigator {
    /**
     * Maps a MainTabs value to the tag, fragment class and arguments shown for it, then hands them
     * to the manager.
     */
    private final MainTabsNavigatorManager mainTabsNavigatorManager;
    private final int sportId;
    private final int day;
    /**
     * Set after construction. While null, MATCHES always uses LeagueListFragment.
     */
    DebugMode debugMode;

    public MainTabsFragmentNavigator(MainTabsNavigatorManager mainTabsNavigatorManager, int sportId, int day) {
        this.mainTabsNavigatorManager = mainTabsNavigatorManager;
        this.sportId = sportId;
        this.day = day;
    }

    /**
     * Sets up the fragment arguments for the tab fragment
     * <p>
     * Supply the fragment with arguments to display the desired content
     *
     * @param tab tab for which the arguments are needed
     * @return arguments for the fragment
     */
    private Bundle getTabFragmentArguments(MainTabs tab, int sportId, int day, int pos) {
        // The three switches must list the same tabs. A MainTabs value missing from any of them
        // makes goTo throw IllegalStateException.
        switch (tab) {
            case MATCHES:
                return LeagueListFragment.makeArguments(sportId, day);
            case LIVE_MATCHES:
                return EventListFragment.makeArguments(sportId, day, tab);
            case TABLES:
                return CountryListFragment.makeArguments(sportId);
            case MYFS:
                // Only MYFS forwards the position into its arguments.
                return EventListFragment.makeArguments(sportId, day, tab, pos);
            case NEWS:
                return new Bundle();
            default:
                throw new IllegalStateException("Cannot setup tab '" + tab + "'");
        }
    }

    /**
     * Sets up tag for the tab fragment
     *
     * @param tab tab for which the tag is required
     * @return tag
     */
    private String getTabFragmentTag(MainTabs tab, int sportId, int day) {
        switch (tab) {
            case MATCHES:
                // This must test the same flag as getTabFragmentClass so that the tag matches the
                // fragment type actually created.
                return debugMode != null && debugMode.isForceNewEventList() ? "tag_event_list_fragment" : LeagueListFragment.makeTag();
            case LIVE_MATCHES:
                // LIVE_MATCHES and MYFS pass sport and day to their tag builders. MATCHES, TABLES
                // and NEWS use tags that ignore them.
                return EventListFragment.makeTag(tab, sportId, day);
            case TABLES:
                return CountryListFragment.makeTag();
            case MYFS:
                return MyFSTabFragment.makeTag(tab, sportId, day);
            case NEWS:
                return "tag_news_fragment";
            default:
                throw new IllegalStateException("Cannot setup tab '" + tab + "'");
        }
    }

    /**
     * Finds the class of the tab fragment
     *
     * @param tab tab for which the class is required
     * @return class of the tab fragment
     */
    private Class<? extends Fragment> getTabFragmentClass(MainTabs tab) {
        switch (tab) {
            case MATCHES:
                return debugMode != null && debugMode.isForceNewEventList() ? eu.ralravik.eventlist.EventListFragment.class : LeagueListFragment.class;
            case LIVE_MATCHES:
                return EventListFragment.class;
            case TABLES:
                return CountryListFragment.class;
            case MYFS:
                return MyFSTabFragment.class;
            case NEWS:
                return NewsFragment.class;
            default:
                throw new IllegalStateException("Cannot setup tab '" + tab + "'");
        }
    }

    @Override
    public void goTo(Object tabName, int pos) {
        // Names that are not MainTabs are ignored without error.
        if (!(tabName instanceof MainTabs)) {
            return;
        }
        MainTabs tab = (MainTabs) tabName;
        mainTabsNavigatorManager.onTabChanged(
                tab,
                pos,
                getTabFragmentTag(tab, sportId, day),
                getTabFragmentClass(tab),
                getTabFragmentArguments(tab, sportId, day, pos)
        );
    }
}
