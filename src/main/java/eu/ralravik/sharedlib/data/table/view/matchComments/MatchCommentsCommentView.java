package eu.ralravik.sharedlib.data.table.view.matchComments;

import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

/**
 * Platform view of a match comment row.
 */
public interface MatchCommentsCommentView {

    TaggedTextView getTaggedTextViewForComment();
}
