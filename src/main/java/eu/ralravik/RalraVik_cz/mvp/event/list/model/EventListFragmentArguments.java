/*
 * Read-only view of the values an event list fragment starts with, which choose its loader, action
 * bar and data filter.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;

public interface EventListFragmentArguments {

    public int getDay();

    public String getLeagueId();

    public AbstractLoader.LoaderType getLoaderType();

    public int getSportId();

    public String getStageId();

    public MainTabs getTab();

    /**
     * -1 when no tab menu position was stored in the Bundle.
     */
    public int getTabMenuPosition();

    public String getTemplateId();

}
