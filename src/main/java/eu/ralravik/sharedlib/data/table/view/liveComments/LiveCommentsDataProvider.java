/*
 * Node data provider for live comments that also exposes one row setup per row kind (plain
 * comment, cricket ball and over summary), each tying a node type to a filler and a platform view.
 */
package eu.ralravik.sharedlib.data.table.view.liveComments;

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

public interface LiveCommentsDataProvider<COMMENT, BALL, OVER> extends NodeDataProvider {

    NodeRowSetup<NodeViewFiller<LiveCommentsCommentView>, COMMENT> getRowSetupComment();

    NodeRowSetup<NodeViewFiller<LiveCommentsBallView>, BALL> getRowSetupBall();

    NodeRowSetup<NodeViewFiller<LiveCommentsOverView>, OVER> getRowSetupOver();
}
