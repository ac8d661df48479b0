package eu.ralravik.sharedlib.data.table.view.liveComments;

import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

/**
 * Cricket live comment on one ball.
 */
public interface LiveCommentsBallView {

    /**
     * @param backgroundResource colour code of the ball kind (BallType.getColorCode)
     * @param textSize           in dp
     */
    void fillBallView(int backgroundResource, String text, int textSize);

    /**
     * The ball number in the over, e.g. "12.3".
     */
    void fillOverBall(String text);

    TaggedTextView getTaggedTextViewForComment();

    int getBallTextSizeNormal();

    int getBallTextSizeSmall();
}
