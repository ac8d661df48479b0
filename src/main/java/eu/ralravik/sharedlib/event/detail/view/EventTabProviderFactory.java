/*
 * Turns a parsed tabs model into an EventTabProvider. Each tab title is added to the MenuBuilder
 * in order, and each tab's rows are converted to list items at once and stored by title. The
 * provider then answers menu and item requests from that map without reading the model again.
 */
package eu.ralravik.sharedlib.event.detail.view;

import eu.ralravik.sharedlib.event.detail.Tab;
import eu.ralravik.sharedlib.event.detail.TabsListModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventTabProviderFactory<DATA, MENU, M> {

    private final ListViewItemFactory<DATA, M> listViewItemFactory;
    private final MenuBuilder<MENU> menuBuilder;

    public EventTabProviderFactory(ListViewItemFactory<DATA, M> listViewItemFactory, MenuBuilder<MENU> menuBuilder) {
        this.listViewItemFactory = listViewItemFactory;
        this.menuBuilder = menuBuilder;
    }

    /**
     * One menu tab per model tab, in order; each tab's rows become list items now.
     */
    public EventTabProvider<DATA, MENU> make(TabsListModel<M> tabsListModel) {
        // Keyed by title in a HashMap, so two tabs with the same title both appear in the menu,
        // but the later tab's items replace the earlier tab's.
        Map<String, List<DATA>> dataByTitle = new HashMap<>();
        for (Tab<M> tab : tabsListModel.getTabs()) {
            menuBuilder.addTab(tab.getTitle());
            dataByTitle.put(tab.getTitle(), listViewItemFactory.makeList(tab.getList()));
        }
        return new Provider<>(menuBuilder.build(), dataByTitle);
    }

    /**
     * A provider with an empty menu and no items, for an event without the page's data.
     */
    public EventTabProvider<DATA, MENU> makeEmpty() {
        // Builds the menu without adding any tab; the empty map makes every getDataList call
        // return an empty list.
        return new Provider<>(menuBuilder.build(), Collections.<String, List<DATA>>emptyMap());
    }

    private static final class Provider<DATA, MENU> implements EventTabProvider<DATA, MENU> {
        private final MENU menu;
        private final Map<String, List<DATA>> dataByTitle;

        Provider(MENU menu, Map<String, List<DATA>> dataByTitle) {
            this.menu = menu;
            this.dataByTitle = dataByTitle;
        }

        @Override
        public MENU getMenu() {
            return menu;
        }

        @Override
        public List<DATA> getDataList(String tabTitle) {
            List<DATA> data = dataByTitle.get(tabTitle);
            // An unknown title, null included, gives an immutable empty list rather than null.
            return data == null ? Collections.<DATA>emptyList() : data;
        }
    }
}
