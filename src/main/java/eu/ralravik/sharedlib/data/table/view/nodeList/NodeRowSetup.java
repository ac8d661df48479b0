package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.NodeType;

/**
 * What the platform needs to show rows of one node type: the type, the view that rows are drawn
 * through and the filler that fills it.
 *
 * @param <FILLER>    filler of the view, normally NodeViewFiller
 * @param <VIEW_IMPL> platform view
 */
public interface NodeRowSetup<FILLER, VIEW_IMPL> {

    NodeType getNodeType();

    FILLER getNodeViewFiller();

    VIEW_IMPL getNodeViewImpl();
}
