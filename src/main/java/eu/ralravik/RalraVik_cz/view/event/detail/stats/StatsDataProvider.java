package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;

/**
 * The rows and the tab menu of a stats tab (statistics, player statistics).
 */
public interface StatsDataProvider {

    /**
     * The rows of the given tab; a null tab gives the rows of the default tab.
     */
    List<TabListableInterface> getList(Tab tab);

    /**
     * Null when the stats have no tabs.
     */
    Menu getMenu();
}
