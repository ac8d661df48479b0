package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.NodeType;

/**
 * A list row that knows the node type it came from, which picks its view.
 */
public interface NodeTypeRowModel {

    NodeType getNodeType();
}
