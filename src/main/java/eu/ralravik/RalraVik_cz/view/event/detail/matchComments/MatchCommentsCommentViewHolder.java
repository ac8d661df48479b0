package eu.ralravik.RalraVik_cz.view.event.detail.matchComments;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

/**
 * Views of a match comment row: the comment text, in the comment row layout the live comments use
 * (fragment_event_detail_tab_live_comments_comment).
 */
public class MatchCommentsCommentViewHolder {
    public final TextView textViewMatchComment;

    public MatchCommentsCommentViewHolder(View view) {
        this.textViewMatchComment = view.findViewById(R.id.textComment);
    }
}
