/*
 * Converts between event list fragment arguments and the Bundle that carries them.
 * makeArgumentsHolder and makeArgumentsHolderForStageEvents fill a new Bundle, the first deriving
 * the loader type from the tab and the second fixing it to stage events. makeArguments reads a
 * Bundle back into an EventListFragmentArgumentsImpl, and saveToHolder writes an existing
 * arguments object into a given Bundle. compare hands off to the comparator configured for the
 * Bundle's sport, so each sport decides what counts as the same arguments. The key constants are
 * shared with both comparators.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsComparator;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;

public class EventListFragmentArgumentsFactory implements FragmentArgumentsFactory<EventListFragmentArguments> {
    /**
     * The day is stored under this key; only the key text matters, and the comparators read the
     * day through this same constant.
     */
    public static final String ARG_DAY = "ARG_EVENT_PARTICIPANT_ID";
    public static final String ARG_TAB = "ARG_TAB";
    static final String ARG_LEAGUE_ID = "ARG_LEAGUE_ID";
    static final String ARG_TEMPLATE_ID = "ARG_TEMPLATE_ID";
    public static final String ARG_STAGE_ID = "ARG_STAGE_ID";
    public static final String ARG_LOADER_TYPE = "ARG_LOADER_TYPE";
    /**
     * Private, so only makeArgumentsHolder writes it and makeArguments reads it, defaulting to -1.
     */
    private static final String ARG_TAB_MENU_POS = "ARG_TAB_MENU_POS";


    public Bundle makeArgumentsHolder(int sportId, int day, MainTabs tab, String leagueId, String stageId, String templateId, int tabMenuPosition) {
        final Bundle b = new Bundle();
        b.putString(ARG_LEAGUE_ID, leagueId);
        b.putString(ARG_STAGE_ID, stageId);
        b.putInt("ARG_SPORT_ID", sportId);
        b.putInt(ARG_DAY, day);
        // The tab is stored as its position from the tabs provider, not as the enum value.
        b.putInt(ARG_TAB, MainTabsProvider.Companion.getINSTANCE().getMainTabPositionOrDefault(tab));
        b.putInt(ARG_TAB_MENU_POS, tabMenuPosition);
        b.putString(ARG_TEMPLATE_ID, templateId);

        AbstractLoader.LoaderType loaderType;
        // Only the matches, live and my games tabs are accepted. Any other tab throws after the
        // Bundle has already been filled, so nothing is returned.
        switch (tab) {
            case MATCHES:
                loaderType = AbstractLoader.LoaderType.EVENT_LIST_MATCHES;
                break;
            case LIVE_MATCHES:
                loaderType = AbstractLoader.LoaderType.EVENT_LIST_LIVE;
                break;
            case MYFS:
                loaderType = AbstractLoader.LoaderType.EVENT_LIST_MYFS;
                break;
            default:
                throw new IllegalStateException("Invalid tab!");
        }
        b.putInt(ARG_LOADER_TYPE, loaderType.getId());
        return b;
    }

    /**
     * Stage Bundles carry day 0 and no league, template or menu position, so makeArguments reads
     * those ids as null and the position as -1.
     */
    public Bundle makeArgumentsHolderForStageEvents(int sportId, MainTabs tab, String stageId) {
        final Bundle b = new Bundle();
        b.putString(ARG_STAGE_ID, stageId);
        b.putInt("ARG_SPORT_ID", sportId);
        b.putInt(ARG_DAY, 0);
        b.putInt(ARG_TAB, MainTabsProvider.Companion.getINSTANCE().getMainTabPositionOrDefault(tab));

        // The loader type is fixed instead of derived from the tab, so any tab is accepted here.
        b.putInt(ARG_LOADER_TYPE, AbstractLoader.LoaderType.STAGE_EVENT_LIST.getId());
        return b;
    }

    @Override
    public boolean compare(EventListFragmentArguments slefa, Bundle b) {
        // The comparator comes from the dependency set for the Bundle's sport, so the same
        // arguments can match differently for different sports.
        final FragmentArgumentsComparator<EventListFragmentArguments> comparator = Dependency.getForConfig(
                DependencyConfig.forSportId(b.getInt("ARG_SPORT_ID"))
        ).getEventListFragmentArgsComparator();
        return comparator.compare(slefa, b);
    }

    @Override
    public EventListFragmentArguments makeArguments(Bundle b) {
        // Sport, day, tab and loader type are required and their absence throws with a flag for
        // each key. League, stage and template may be absent and then read as null.
        final boolean hasSportId = b.containsKey("ARG_SPORT_ID");
        final boolean hasDay = b.containsKey(ARG_DAY);
        final boolean hasTab = b.containsKey(ARG_TAB);
        final boolean hasLoaderType = b.containsKey(ARG_LOADER_TYPE);

        if(!hasSportId || !hasDay || !hasTab || !hasLoaderType) {
            throw new IllegalStateException("EventListFragment started with insufficient arguments! " +
                    "hasSportId("+hasSportId+")," +
                    "hasDay("+hasDay+")," +
                    "hasTab("+hasTab+")" +
                    "hasLoaderType("+hasLoaderType+")"
            );
        }

        int sportId = b.getInt("ARG_SPORT_ID");
        int day = b.getInt(ARG_DAY);
        MainTabs tab = MainTabsProvider.Companion.getINSTANCE().getMainTabByPositionOrDefault(b.getInt(ARG_TAB));
        String leagueId = b.getString(ARG_LEAGUE_ID);
        String stageId = b.getString(ARG_STAGE_ID);
        String templateId = b.getString(ARG_TEMPLATE_ID);
        AbstractLoader.LoaderType loaderType = AbstractLoader.LoaderType.getById(b.getInt(ARG_LOADER_TYPE));
        // -1 marks a missing menu position, which the tab menu's range check skips.
        int tabMenuPos = b.getInt(ARG_TAB_MENU_POS, -1);

        return new EventListFragmentArgumentsImpl(sportId, day, stageId, tab, leagueId, templateId, loaderType, tabMenuPos);
    }

    @Override
    public void saveToHolder(EventListFragmentArguments slefa, Bundle b) {
        // Null ids are skipped instead of written, so a value already stored under the same key in
        // the given Bundle is kept.
        if (slefa.getLeagueId() != null) {
            b.putString(ARG_LEAGUE_ID, slefa.getLeagueId());
        }
        if (slefa.getStageId() != null) {
            b.putString(ARG_STAGE_ID, slefa.getStageId());
        }
        b.putInt("ARG_SPORT_ID", slefa.getSportId());
        b.putInt(ARG_DAY, slefa.getDay());

        if (slefa.getTab() != null) {
            b.putInt(ARG_TAB, MainTabsProvider.Companion.getINSTANCE().getMainTabPositionOrDefault(slefa.getTab()));
        }

        if (slefa.getTemplateId() != null) {
            b.putString(ARG_TEMPLATE_ID, slefa.getTemplateId());
        }

        // The loader type must be set, because getId is called on it directly.
        b.putInt(ARG_LOADER_TYPE, slefa.getLoaderType().getId());
    }
}
