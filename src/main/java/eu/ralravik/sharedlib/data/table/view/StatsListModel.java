package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.view.menu.Menu;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;

import java.util.List;

public interface StatsListModel<M> {

    /**
     * Null when the stats have no menu.
     */
    Menu getMenu();

    /**
     * A null tab gives the first table.
     */
    List<M> getDataForTab(Tab tab);
}
