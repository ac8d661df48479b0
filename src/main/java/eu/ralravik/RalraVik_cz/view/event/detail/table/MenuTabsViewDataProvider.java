package eu.ralravik.RalraVik_cz.view.event.detail.table;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.Collections;
import java.util.List;

/**
 * The tab menu of a detail section (null when it has none) and the rows shown for a tab.
 */
public interface MenuTabsViewDataProvider<DATA> {

    /**
     * A section not loaded yet: no menu and no rows.
     */
    MenuTabsViewDataProvider<TabListableInterface> EMPTY_TAB_LISTABLE = new MenuTabsViewDataProvider<TabListableInterface>() {
        @Override
        public Menu getMenu() {
            return null;
        }

        @Override
        public List<TabListableInterface> getList(Tab tab) {
            return Collections.emptyList();
        }
    };

    Menu getMenu();

    List<DATA> getList(Tab tab);
}
