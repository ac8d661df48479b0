/*
 * Lists the rows of one feed tree, tab by tab. NodeTableTabs splits the tree using a menu built by
 * MenuFactoryImpl, and each row node of an allowed type becomes a NodeRowModelImpl. Tab titles
 * come from the collector that TabFactoryImpl fills each time it makes a tab.
 */
package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.NodeTableTabs;
import eu.ralravik.sharedlib.data.table.view.menu.Menu;
import eu.ralravik.sharedlib.data.table.view.menu.MenuFactoryImpl;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;
import eu.ralravik.sharedlib.data.table.view.menu.TabExtendedNodeDataCollector;
import eu.ralravik.sharedlib.data.table.view.menu.TabFactoryImpl;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of the node types that have a row setup, one NodeRowModel per row node.
 */
public final class NodeMenuTabsDataProvider implements MenuTabsDataProvider {

    private final TabExtendedNodeDataCollector collector = new TabExtendedNodeDataCollector();
    private final NodeTableTabs tableTabs;
    private final Set<NodeType> rowTypes;

    public NodeMenuTabsDataProvider(Node root, NodeType... rowTypes) {
        // The EnumSet starts empty; a row type passed twice ends up as one entry.
        this.rowTypes = EnumSet.noneOf(NodeType.class);
        for (NodeType rowType : rowTypes) {
            this.rowTypes.add(rowType);
        }
        // Field initializers run before the constructor body, so TabFactoryImpl gets the same
        // collector that getTabTitle and getTabByTitle read.
        tableTabs = new NodeTableTabs(root, new MenuFactoryImpl(new TabFactoryImpl(collector)));
    }

    @Override
    public Menu getMenu() {
        return tableTabs.getMenu();
    }

    @Override
    public String getTabTitle(Tab tab) {
        return collector.getTabTitle(tab);
    }

    @Override
    public Tab getTabByTitle(String title) {
        return collector.getTabByTitle(title);
    }

    @Override
    public List<NodeRowModel> getDataForTab(Tab tab) {
        // Builds a fresh list on each call, in the order NodeTableTabs returns the nodes.
        List<NodeRowModel> rows = new ArrayList<>();
        for (Node node : tableTabs.getRowNodes(tab, rowTypes)) {
            rows.add(new NodeRowModelImpl(node));
        }
        return rows;
    }
}
