/*
 * Collects a root node, a menu factory, and per-type row factories and filters through chained
 * setters; build then wraps them in a lazy StatsListModel. build splits the tree into tabs once.
 * Each getDataForTab walks the chosen tab's table for nodes whose type has a factory, applies that
 * type's filter if one is set, and turns the accepted nodes into row models in feed order.
 */
package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeFilter;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.menu.Menu;
import eu.ralravik.sharedlib.data.table.view.menu.MenuFactory;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the stats list of a node tree: rows of each node type that has a model factory, minus
 * the rows its filter rejects.
 */
public class StatsTableModelBuilder<K extends ValueKey> {

    private Node rootNode;
    private MenuFactory menuFactory;
    /**
     * Its key set also decides which node types count as rows: a child of any other type is
     * searched into for rows rather than taken.
     */
    private final Map<NodeType, MapKeyValueRowModelFactory<K>> modelFactories = new EnumMap<>(NodeType.class);
    /**
     * A type with no filter keeps all of its rows.
     */
    private final Map<NodeType, NodeFilter> filters = new EnumMap<>(NodeType.class);

    public StatsTableModelBuilder<K> setRootNode(Node rootNode) {
        this.rootNode = rootNode;
        return this;
    }

    public StatsTableModelBuilder<K> setMenuFactory(MenuFactory menuFactory) {
        this.menuFactory = menuFactory;
        return this;
    }

    public StatsTableModelBuilder<K> setModelFactory(NodeType nodeType, MapKeyValueRowModelFactory<K> modelFactory) {
        modelFactories.put(nodeType, modelFactory);
        return this;
    }

    public StatsTableModelBuilder<K> setFilterForNodeType(NodeType nodeType, NodeFilter nodeFilter) {
        filters.put(nodeType, nodeFilter);
        return this;
    }

    /**
     * Rows are made when a tab is asked for, with the factories and filters set up to this call.
     */
    public StatsListModel<RowModel<K>> build() {
        // rootNode must be set before build, because the tree is read here. menuFactory is used
        // only when the root has a MENU child.
        final NodeTableTabs tableTabs = new NodeTableTabs(rootNode, menuFactory);
        // Copies, so setters called after build do not change the model it returned.
        final Map<NodeType, MapKeyValueRowModelFactory<K>> factories = new EnumMap<>(modelFactories);
        final Map<NodeType, NodeFilter> rowFilters = new EnumMap<>(filters);
        return new StatsListModel<RowModel<K>>() {
            @Override
            public Menu getMenu() {
                return tableTabs.getMenu();
            }

            @Override
            public List<RowModel<K>> getDataForTab(Tab tab) {
                List<RowModel<K>> rows = new ArrayList<>();
                for (Node node : tableTabs.getRowNodes(tab, factories.keySet())) {
                    NodeFilter filter = rowFilters.get(node.getType());
                    if (filter == null || filter.isAccepted(node)) {
                        // The lookup always finds a factory, because getRowNodes returns only
                        // nodes whose type is a key of factories.
                        rows.add(factories.get(node.getType()).make(node));
                    }
                }
                return rows;
            }
        };
    }
}
