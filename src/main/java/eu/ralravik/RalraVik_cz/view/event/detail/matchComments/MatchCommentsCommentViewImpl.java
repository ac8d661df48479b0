/*
 * Binds a match comment row. The comment text goes through a wrapped tagged-text view, which is
 * attached to the holder's comment view and recycled with the row.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchComments;

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.taggedText.TaggedTextViewImpl;
import eu.ralravik.sharedlib.data.table.view.matchComments.MatchCommentsCommentView;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

public class MatchCommentsCommentViewImpl
        extends RowDefaultViewImpl<MatchCommentsCommentViewHolder>
        implements MatchCommentsCommentView {

    /**
     * Tied to this row: setViewHolder points it at textViewMatchComment, and recycle releases it
     * after the base row.
     */
    private final TaggedTextViewImpl taggedTextViewComment;

    public MatchCommentsCommentViewImpl(TaggedTextViewImpl taggedTextViewComment) {
        this.taggedTextViewComment = taggedTextViewComment;
    }

    @Override
    public TaggedTextView getTaggedTextViewForComment() {
        return taggedTextViewComment;
    }

    @Override
    public void recycle() {
        super.recycle();
        taggedTextViewComment.recycle();
    }

    @Override
    public void setViewHolder(MatchCommentsCommentViewHolder viewHolder) {
        // The base holder is set first, then the nested tagged-text view gets this holder's
        // comment view.
        super.setViewHolder(viewHolder);
        taggedTextViewComment.setViewHolder(viewHolder.textViewMatchComment);
    }
}
