package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * Turns the root node of a feed into the rows of its tabs.
 */
public interface NodeDataProvider {

    MenuTabsDataProvider getDataProvider(Node node);
}
