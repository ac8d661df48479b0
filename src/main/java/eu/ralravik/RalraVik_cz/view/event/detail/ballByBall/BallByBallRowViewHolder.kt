/*
 * Wraps one ball-by-ball row view through its generated binding and exposes its text views, plus
 * the children of the balls layout gathered once into a list in child order.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.ballByBall

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabBallByBallRowBinding

class BallByBallRowViewHolder(view: View) {
    private val binding: FragmentEventDetailTabBallByBallRowBinding = FragmentEventDetailTabBallByBallRowBinding.bind(view)
    @JvmField val overs: AppCompatTextView = binding.overs
    @JvmField val runs: AppCompatTextView = binding.runs
    @JvmField val score: AppCompatTextView = binding.score
    @JvmField val bowlerToBatsmanInfo: AppCompatTextView = binding.bowlerToBatsmanInfo
    @JvmField val ballsLayout: LinearLayout = binding.balls
    @JvmField var listBalls: MutableList<TextView> = ArrayList()

    init {
        // Each child of ballsLayout must be a TextView or the cast throws during construction; a
        // list index matches the child index.
        for (idx in 0 until ballsLayout.childCount) {
            listBalls.add(ballsLayout.getChildAt(idx) as TextView)
        }
    }
}
