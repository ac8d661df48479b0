package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;

public final class NodeRowModelImpl implements NodeRowModel {

    private final Node node;

    /**
     * @param node may be null for a row without data, whose node type is UNKNOWN
     */
    public NodeRowModelImpl(Node node) {
        this.node = node;
    }

    @Override
    public Node getNode() {
        return node;
    }

    @Override
    public NodeType getNodeType() {
        return node == null ? NodeType.UNKNOWN : node.getType();
    }
}
