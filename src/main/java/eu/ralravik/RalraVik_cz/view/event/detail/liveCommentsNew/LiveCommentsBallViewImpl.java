/*
 * Binds one ball row of the live comments list to its holder. It fills the ball badge with a
 * background, text and size, and it fills the over label. The comment text is handed to a wrapped
 * tagged-text view, which is attached and recycled together with this row.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveCommentsNew;

import android.util.TypedValue;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.event.detail.ballByBall.BallByBallRowViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.taggedText.TaggedTextViewImpl;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsBallView;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

/**
 * Cricket
 */
public class LiveCommentsBallViewImpl
        extends RowDefaultViewImpl<LiveCommentsBallHolder>
        implements LiveCommentsBallView {

    /**
     * Owned by this row view. setViewHolder and recycle forward to it, so it always points at the
     * comment view of the holder this row currently uses.
     */
    private final TaggedTextViewImpl taggedTextViewComment;


    public LiveCommentsBallViewImpl(TaggedTextViewImpl taggedTextViewComment) {
        this.taggedTextViewComment = taggedTextViewComment;
    }

    @Override
    public void fillBallView(int backgroundResource, String text, int textSize) {
        TextView textViewBall = getViewHolder().ball.getRoot();
        BallByBallRowViewImpl.setBackgroundResource(textViewBall, backgroundResource);
        textViewBall.setText(text);
        textViewBall.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    @Override
    public TaggedTextView getTaggedTextViewForComment() {
        return taggedTextViewComment;
    }

    @Override
    public int getBallTextSizeNormal() {
        return 12;
    }

    @Override
    public int getBallTextSizeSmall() {
        return 10;
    }

    @Override
    public void recycle() {
        // The row's own state is released first, then the nested tagged-text view, so neither
        // keeps the old holder.
        super.recycle();
        taggedTextViewComment.recycle();
    }

    @Override
    public void setViewHolder(LiveCommentsBallHolder viewHolder) {
        // The base holder is set before the nested one, so getViewHolder() already returns this
        // holder when fills follow.
        super.setViewHolder(viewHolder);
        taggedTextViewComment.setViewHolder(viewHolder.comment);
    }

    @Override
    public void fillOverBall(String text) {
        getViewHolder().overBall.setText(text);
    }
}
