package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.view.menu.Menu;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;

import java.util.List;

/**
 * Rows of a node tree, split into the tabs of its menu.
 */
public interface MenuTabsDataProvider {

    /**
     * Null when the tree has no menu.
     */
    Menu getMenu();

    String getTabTitle(Tab tab);

    /**
     * Null when no tab has the title.
     */
    Tab getTabByTitle(String title);

    /**
     * Rows of the tab; a null tab means the first (or only) table.
     */
    List<NodeRowModel> getDataForTab(Tab tab);
}
