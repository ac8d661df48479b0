package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * Fills a row view from a node or a node row; rows without a node leave the view as it is.
 */
public class NodeViewFiller<VIEW> {

    private final NodeFiller<VIEW> nodeFiller;

    public NodeViewFiller(NodeFiller<VIEW> nodeFiller) {
        this.nodeFiller = nodeFiller;
    }

    public void fill(Node node, VIEW view) {
        if (node != null) {
            nodeFiller.fill(node, view);
        }
    }

    public void fill(NodeRowModel model, VIEW view) {
        fill(model.getNode(), view);
    }
}
