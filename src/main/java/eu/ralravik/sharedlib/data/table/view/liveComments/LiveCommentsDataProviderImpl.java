/*
 * Builds one row setup for each live comment row type from the three platform views passed to the
 * constructor. Each setup pairs a node type with a filler that copies node properties into that
 * view. getDataProvider then passes those same three node types for a node, reading them from the
 * setups so that the row list and the fillers stay in step.
 */
package eu.ralravik.sharedlib.data.table.view.liveComments;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeMenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallType;

/**
 * Live comments: plain comments (ROW_COMMENT), cricket balls (ROW_CRICKET_BALL) and over summaries
 * (ROW_CRICKET_OVER).
 */
public class LiveCommentsDataProviderImpl<COMMENT extends LiveCommentsCommentView, BALL extends LiveCommentsBallView, OVER extends LiveCommentsOverView>
        implements LiveCommentsDataProvider<COMMENT, BALL, OVER> {

    private final NodeRowSetup<NodeViewFiller<LiveCommentsCommentView>, COMMENT> rowSetupComment;
    private final NodeRowSetup<NodeViewFiller<LiveCommentsBallView>, BALL> rowSetupBall;
    private final NodeRowSetup<NodeViewFiller<LiveCommentsOverView>, OVER> rowSetupOver;

    public LiveCommentsDataProviderImpl(COMMENT commentView, BALL ballView, OVER overView) {
        // Comment rows show only the COMMENT property as tagged text; a missing property gives an
        // empty string.
        rowSetupComment = new NodeRowSetupImpl<LiveCommentsCommentView, COMMENT>(NodeType.ROW_COMMENT,
                new NodeViewFiller<LiveCommentsCommentView>((node, view) ->
                        view.getTaggedTextViewForComment().fillTaggedText(node.getProperty(PropertyType.COMMENT))),
                commentView);
        // Ball rows read the most properties, so their filler is a method of its own.
        rowSetupBall = new NodeRowSetupImpl<LiveCommentsBallView, BALL>(NodeType.ROW_CRICKET_BALL,
                new NodeViewFiller<LiveCommentsBallView>(LiveCommentsDataProviderImpl::fillBall),
                ballView);
        // Over rows show only the TEXT property.
        rowSetupOver = new NodeRowSetupImpl<LiveCommentsOverView, OVER>(NodeType.ROW_CRICKET_OVER,
                new NodeViewFiller<LiveCommentsOverView>((node, view) -> view.fillOverText(node.getProperty(PropertyType.TEXT))),
                overView);
    }

    /**
     * Ball texts longer than one character (e.g. "1lb") use the small text size.
     */
    private static void fillBall(Node node, LiveCommentsBallView view) {
        String value = node.getProperty(PropertyType.BALL_VALUE);
        // Example: "4" has length 1 and gets the normal size, while "1lb" has length 3 and gets
        // the small size. An empty value also gets the normal size.
        int textSize = value.length() > 1 ? view.getBallTextSizeSmall() : view.getBallTextSizeNormal();
        // The ball kind is looked up from BALL_TYPE, and its colour code is passed as the
        // background.
        view.fillBallView(BallType.getByIdent(node.getProperty(PropertyType.BALL_TYPE)).getColorCode(), value, textSize);
        view.fillOverBall(node.getProperty(PropertyType.BALL_NUMBER));
        // A ball row also carries its own comment, drawn the same way as a plain comment row.
        view.getTaggedTextViewForComment().fillTaggedText(node.getProperty(PropertyType.COMMENT));
    }

    @Override
    public NodeRowSetup<NodeViewFiller<LiveCommentsCommentView>, COMMENT> getRowSetupComment() {
        return rowSetupComment;
    }

    @Override
    public NodeRowSetup<NodeViewFiller<LiveCommentsBallView>, BALL> getRowSetupBall() {
        return rowSetupBall;
    }

    @Override
    public NodeRowSetup<NodeViewFiller<LiveCommentsOverView>, OVER> getRowSetupOver() {
        return rowSetupOver;
    }

    @Override
    public MenuTabsDataProvider getDataProvider(Node node) {
        // The node types are read from the setups rather than written out, so this list always
        // matches the fillers above.
        return new NodeMenuTabsDataProvider(node,
                rowSetupComment.getNodeType(), rowSetupBall.getNodeType(), rowSetupOver.getNodeType());
    }
}
