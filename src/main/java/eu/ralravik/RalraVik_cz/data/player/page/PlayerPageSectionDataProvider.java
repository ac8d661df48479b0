package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;

/**
 * The rows and the sub-menu of one section of the player page (career, matches, transfers).
 */
public interface PlayerPageSectionDataProvider {

    List<TabListableInterface> getDataForTab(Tab tab);

    /**
     * Null when the section has no sub-menu.
     */
    Menu getMenuForTab(Tab tab);
}
