package eu.ralravik.RalraVik_cz.view.event.detail.table;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;

/**
 * The tab menu of a detail section (null when it has none) and the rows shown for a tab.
 */
public interface MenuTabsViewDataProvider<DATA> {

    Menu getMenu();

    List<DATA> getList(Tab tab);
}
