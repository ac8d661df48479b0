package eu.ralravik.sharedlib.data.table.view.menu;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * One tab of a node menu. Tabs are told apart by identity; their titles are kept by
 * TabExtendedNodeDataCollector.
 */
public final class Tab {

    private final Node node;

    Tab(Node node) {
        this.node = node;
    }

    /**
     * The TAB node the tab was made from.
     */
    public Node getNode() {
        return node;
    }
}
