/*
 * Holds a node type, the filler for its rows and the platform view as one immutable triple.
 * VIEW_IMPL extends VIEW, so the given platform view can be filled by a NodeViewFiller written
 * against the shared view interface.
 */
package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.NodeType;

/**
 * @param <VIEW>      view interface the filler writes to
 * @param <VIEW_IMPL> platform view implementing it
 */
public class NodeRowSetupImpl<VIEW, VIEW_IMPL extends VIEW> implements NodeRowSetup<NodeViewFiller<VIEW>, VIEW_IMPL> {

    private final NodeType nodeType;
    private final NodeViewFiller<VIEW> nodeViewFiller;
    private final VIEW_IMPL nodeViewImpl;

    public NodeRowSetupImpl(NodeType nodeType, NodeViewFiller<VIEW> nodeViewFiller, VIEW_IMPL nodeViewImpl) {
        this.nodeType = nodeType;
        this.nodeViewFiller = nodeViewFiller;
        this.nodeViewImpl = nodeViewImpl;
    }

    @Override
    public NodeType getNodeType() {
        return nodeType;
    }

    @Override
    public NodeViewFiller<VIEW> getNodeViewFiller() {
        return nodeViewFiller;
    }

    @Override
    public VIEW_IMPL getNodeViewImpl() {
        return nodeViewImpl;
    }
}
