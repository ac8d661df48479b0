package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * A list row made of one node.
 */
public interface NodeRowModel extends NodeTypeRowModel {

    /**
     * Null for an empty row (e.g. a border).
     */
    Node getNode();
}
