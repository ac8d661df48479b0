/*
 * Immutable value holder for event list fragment arguments, set once through the constructor and
 * read through the interface getters.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;

public class EventListFragmentArgumentsImpl implements EventListFragmentArguments {
    private final int sportId;
    private final int day;
    private final String stageId;
    private final MainTabs tab;
    private final String leagueId;
    private final String templateId;
    /**
     * The tab resolver switches on this value, so a null here makes those switches throw
     * NullPointerException.
     */
    private final AbstractLoader.LoaderType loaderType;
    /**
     * -1, or any value outside the tab list, leaves the menu's own default tab selected.
     */
    private final int tabMenuPosition;

    /**
     * Gives sport and day 0, null ids, tab and loader type, and menu position -1, the same marker
     * makeArguments uses when no position is stored.
     */
    public EventListFragmentArgumentsImpl() {
        this(0, 0, null, null, null, null, null, -1);
    }

    public EventListFragmentArgumentsImpl(int sportId, int day, String stageId, MainTabs tab, String leagueId, String templateId, AbstractLoader.LoaderType loaderType, int tabMenuPosition) {
        this.sportId = sportId;
        this.day = day;
        this.stageId = stageId;
        this.tab = tab;
        this.leagueId = leagueId;
        this.templateId = templateId;
        this.loaderType = loaderType;
        this.tabMenuPosition = tabMenuPosition;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public AbstractLoader.LoaderType getLoaderType() {
        return loaderType;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public String getStageId() {
        return stageId;
    }

    @Override
    public MainTabs getTab() {
        return tab;
    }

    @Override
    public int getTabMenuPosition() {
        return tabMenuPosition;
    }

    @Override
    public String getTemplateId() {
        return templateId;
    }
}
