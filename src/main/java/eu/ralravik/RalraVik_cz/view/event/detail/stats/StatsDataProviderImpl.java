/*
 * Turns a root node and a list of row setups into a statistics table model, a tab menu and list
 * items per tab. The constructor registers, for each setup's node type, a key/value row model
 * factory, an optional node filter and a holder class with layout. It then builds the model and a
 * row view factory from those registrations. When the model has a menu, the constructor creates
 * one javalib tab per model tab. getList maps a selected javalib tab back to the model's tab by
 * title and builds list items from that tab's data. The title lookup works through the same
 * TabExtendedNodeDataCollector that the tab factory was given while building.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.MapKeyValueRowModelFactory;
import eu.ralravik.sharedlib.data.table.view.RowModel;
import eu.ralravik.sharedlib.data.table.view.StatsListModel;
import eu.ralravik.sharedlib.data.table.view.StatsTableModelBuilder;
import eu.ralravik.sharedlib.data.table.view.ValueKey;
import eu.ralravik.sharedlib.data.table.view.list.ViewListBuilder;
import eu.ralravik.sharedlib.data.table.view.menu.MenuFactoryImpl;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;
import eu.ralravik.sharedlib.data.table.view.menu.TabExtendedNodeDataCollector;
import eu.ralravik.sharedlib.data.table.view.menu.TabFactoryImpl;

import java.util.List;

public class StatsDataProviderImpl<K extends Enum & ValueKey> implements StatsDataProvider {

    private final ViewListBuilder<TabListableInterface, RowModel<K>> viewListBuilder;
    private final StatsListModel<RowModel<K>> tabsModel;
    /**
     * Shared between TabFactoryImpl, used while the model is built, and the later title lookups in
     * the menu setup and getList.
     */
    private final TabExtendedNodeDataCollector tabsExtendedNodeDataCollector;
    private final Menu menu;

    StatsDataProviderImpl(
            Node rootNode,
            List<StatsRowSetup<K>> rowsSetups,
            MapKeyValueRowModelFactory.ConcreteRowModelFactory<K> rowModelFactory,
            boolean isBorderBetweenRowsDisabled) {

        StatsTableModelBuilder<K> tableModelBuilder = new StatsTableModelBuilder<>();
        tabsExtendedNodeDataCollector = new TabExtendedNodeDataCollector();
        // Giving the collector to the tab factory lets titles and shared tabs created during build
        // be looked up afterwards.
        tableModelBuilder.setRootNode(rootNode).setMenuFactory(new MenuFactoryImpl(new TabFactoryImpl(tabsExtendedNodeDataCollector)));
        StatsConvertViewManagerBuilder<K> statsConvertViewManagerBuilder = new StatsConvertViewManagerBuilder<>();


        for(StatsRowSetup<K> rowSetup : rowsSetups) {

            tableModelBuilder.setModelFactory(rowSetup.getNodeType(),
                    new MapKeyValueRowModelFactory<K>(rowSetup.getValueKeyList(), rowModelFactory, rowSetup.getNodeType()));
            // A filter is registered only when the setup provides one; a null filter leaves that
            // node type unfiltered.
            if (rowSetup.getNodeFilter() != null) {
                tableModelBuilder.setFilterForNodeType(rowSetup.getNodeType(), rowSetup.getNodeFilter());
            }

            // Registers the holder class and layout that will render rows of this node type.
            statsConvertViewManagerBuilder.setNodeTypeConvertViewManager(
                    rowSetup.getNodeType(), rowSetup.getHolderClass(), rowSetup.getRowLayout());
        }

        // Building must follow the loop, so that every model factory and filter is in place before
        // the root node is turned into a model.
        this.tabsModel = tableModelBuilder.build();


        viewListBuilder = new ViewListBuilder<>(
                new TabListableRowViewFactory<RowModel<K>>(
                        statsConvertViewManagerBuilder.createStatsConvertViewManager(),
                        isBorderBetweenRowsDisabled));

        // With no menu in the model, menu stays null and getMenu returns null.
        if (this.tabsModel.getMenu() != null) {
            menu = MenuFactory.make();
            for (Tab tab : this.tabsModel.getMenu().getTabs()) {
                eu.ralravik.javalib.tabMenu.Tab menuTab = TabFactory.make(this.tabsExtendedNodeDataCollector.getTabTitle(tab));
                menuTab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_PLAYER_STATS);
                // Every created tab is tagged with the player-stats analytics type.
                menu.addTabWithDefault(menuTab);
            }
        } else {
            menu = null;
        }
    }

    @Override
    public List<TabListableInterface> getList(eu.ralravik.javalib.tabMenu.Tab tab) {
        // A null tab leaves sharedTab null, and that null is passed on to getDataForTab.
        Tab sharedTab = null;
        if (tab != null) {
            sharedTab = this.tabsExtendedNodeDataCollector.getTabByTitle(tab.getTitle());
        }

        return viewListBuilder.buildFrom(tabsModel.getDataForTab(sharedTab));
    }

    @Override
    public Menu getMenu() {
        return menu;
    }
}
