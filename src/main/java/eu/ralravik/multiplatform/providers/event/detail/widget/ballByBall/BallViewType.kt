/*
 * Converts each repository BallType into the matching BallViewType; the exhaustive when stops
 * compiling if BallType gains a constant not mapped here.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall

import eu.ralravik.multiplatform.repository.model.BallType

enum class BallViewType {
    WICKET, SIX, FOUR, OTHERS;

    companion object {
        fun getFromBallType(ballType: BallType): BallViewType =
            when (ballType) {
                BallType.WICKET -> WICKET
                BallType.SIX -> SIX
                BallType.FOUR -> FOUR
                BallType.OTHERS -> OTHERS
            }
    }
}
