/*
 * Adapts a shared-library menu data provider into a javalib tab menu and turns each tab's node
 * rows into view items. The constructor copies every shared tab into a javalib tab titled by the
 * provider and tagged with the analytics type. getList maps a javalib tab back to the shared tab
 * by title, fetches its rows, lets the optional inserter add rows, and builds views through the
 * row view factory.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.table;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.table.view.list.RowViewFactory;
import eu.ralravik.sharedlib.data.table.view.list.ViewListBuilder;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;

import java.util.List;

/**
 * Build Menu, Tab by MenuTabsDataProvider
 * get rows and convert it to view
 * implements MenuTabsViewDataProvider
 */
public class MenuTabsViewDataProviderImpl<DATA> implements MenuTabsViewDataProvider<DATA> {

    private final Menu menu;
    private final MenuTabsDataProvider menuTabsDataProvider;
    private final ViewListBuilder<DATA, NodeRowModel> viewListBuilder;
    private final NodeRowsInserter nodeRowsInserter;

    public MenuTabsViewDataProviderImpl(MenuTabsDataProvider menuTabsDataProvider, RowViewFactory<DATA, NodeRowModel> rowViewFactory, AnalyticsEvent.Type type) {
        // Delegates with no inserter, so getList passes the provider's rows to the view list
        // builder unchanged.
        this(menuTabsDataProvider, rowViewFactory, null, type);
    }

    public MenuTabsViewDataProviderImpl(MenuTabsDataProvider menuTabsDataProvider, RowViewFactory<DATA, NodeRowModel> rowViewFactory, NodeRowsInserter nodeRowsInserter, AnalyticsEvent.Type type) {
        this.menuTabsDataProvider = menuTabsDataProvider;
        this.nodeRowsInserter = nodeRowsInserter;

        final eu.ralravik.sharedlib.data.table.view.menu.Menu m = menuTabsDataProvider.getMenu();
        if (m != null) {
            // convert Menu, Tab to javaLib
            menu = MenuFactory.make();
            for (eu.ralravik.sharedlib.data.table.view.menu.Tab tab : m.getTabs()) {
                String tabTitle = menuTabsDataProvider.getTabTitle(tab);
                final Tab jvTab = TabFactory.make(tabTitle);
                jvTab.setAnalyticsEventType(type);
                menu.addTabWithDefault(jvTab);
            }
        } else {
            // Without a shared menu, getMenu returns null; getList still runs and asks the
            // provider for data with a null tab when it is given a null tab.
            menu = null;
        }

        viewListBuilder = new ViewListBuilder<DATA, NodeRowModel>(rowViewFactory);
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public List<DATA> getList(Tab tab) {
        eu.ralravik.sharedlib.data.table.view.menu.Tab t = null;
        // Only the title links the two kinds of tab, so the shared tab found is whatever the
        // provider returns for that title; a null tab is passed on as null.
        if (tab != null) {
            t = menuTabsDataProvider.getTabByTitle(tab.getTitle());
        }
        List<NodeRowModel> data = menuTabsDataProvider.getDataForTab(t);
        if(nodeRowsInserter != null){
            data = nodeRowsInserter.insert(data);
        }
        return viewListBuilder.buildFrom(data);
    }
}
