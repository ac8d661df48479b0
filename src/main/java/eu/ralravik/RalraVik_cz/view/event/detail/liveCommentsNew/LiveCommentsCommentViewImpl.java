/*
 * Binds a plain live comment row. All of its text goes through a wrapped tagged-text view that
 * shares this row's holder and life cycle.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveCommentsNew;

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.taggedText.TaggedTextViewImpl;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsCommentView;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

public class LiveCommentsCommentViewImpl
        extends RowDefaultViewImpl<LiveCommentsCommentHolder>
        implements LiveCommentsCommentView {

    /**
     * Kept in step with this row: it is given the holder's textComment view on attach and is
     * recycled with the row.
     */
    private final TaggedTextViewImpl taggedTextViewComment;

    public LiveCommentsCommentViewImpl(TaggedTextViewImpl taggedTextViewComment) {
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
    public void setViewHolder(LiveCommentsCommentHolder viewHolder) {
        // The base holder is set first, then the nested tagged-text view is pointed at this
        // holder's comment text view.
        super.setViewHolder(viewHolder);
        taggedTextViewComment.setViewHolder(viewHolder.textComment);
    }
}
