package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.menu.Menu;
import eu.ralravik.sharedlib.data.table.view.menu.MenuFactory;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Splits a node tree into tabs. The root may hold a MENU node with TAB children; the n-th TABLE
 * node of the tree (outside the menu) holds the rows of the n-th tab. A tree without TABLE nodes
 * is one table.
 */
public final class NodeTableTabs {

    private final Menu menu;
    private final List<Node> tables = new ArrayList<>();

    public NodeTableTabs(Node root, MenuFactory menuFactory) {
        Node menuNode = null;
        for (Node child : root.getChildren()) {
            if (child.getType() == NodeType.MENU) {
                menuNode = child;
                break;
            }
        }
        menu = menuNode == null ? null : menuFactory.make(menuNode);
        collectTables(root);
        if (tables.isEmpty()) {
            tables.add(root);
        }
    }

    private void collectTables(Node node) {
        for (Node child : node.getChildren()) {
            if (child.getType() == NodeType.TABLE) {
                tables.add(child);
            } else if (child.getType() != NodeType.MENU) {
                collectTables(child);
            }
        }
    }

    /**
     * Null when the tree has no menu.
     */
    public Menu getMenu() {
        return menu;
    }

    /**
     * Row nodes of the given types in the tab's table, in feed order; rows are not searched for
     * nested rows. A null tab, or a tree without menu, gives the first table; a tab without its
     * own table gives no rows.
     */
    public List<Node> getRowNodes(Tab tab, Set<NodeType> rowTypes) {
        int index = 0;
        if (tab != null && menu != null) {
            index = menu.getTabs().indexOf(tab);
        }
        if (index < 0 || index >= tables.size()) {
            return Collections.emptyList();
        }
        List<Node> rows = new ArrayList<>();
        collectRows(tables.get(index), rowTypes, rows);
        return rows;
    }

    private static void collectRows(Node node, Set<NodeType> rowTypes, List<Node> rows) {
        for (Node child : node.getChildren()) {
            if (rowTypes.contains(child.getType())) {
                rows.add(child);
            } else {
                collectRows(child, rowTypes, rows);
            }
        }
    }
}
