package eu.ralravik.RalraVik_cz.view.event.detail.liveCommentsNew

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.BallLayoutBinding

/**
 * Views of a cricket ball row (fragment_event_detail_tab_live_comments_cricket_ball): the included
 * ball, the over and ball number beside it, and the comment.
 */
class LiveCommentsBallHolder(view: View) {
    @JvmField
    val ball: BallLayoutBinding = BallLayoutBinding.bind(view.findViewById(R.id.ball))

    @JvmField
    val overBall: TextView = view.findViewById(R.id.overBall)

    @JvmField
    val comment: TextView = view.findViewById(R.id.comment)
}
