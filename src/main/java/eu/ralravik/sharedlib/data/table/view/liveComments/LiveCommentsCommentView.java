/*
 * Platform view of a plain live comment row, filled through its tagged text view.
 */
package eu.ralravik.sharedlib.data.table.view.liveComments;

import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

public interface LiveCommentsCommentView {

    TaggedTextView getTaggedTextViewForComment();
}
