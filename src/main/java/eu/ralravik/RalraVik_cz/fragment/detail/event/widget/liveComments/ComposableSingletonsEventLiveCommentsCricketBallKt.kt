/*
 * Holds two composable lambdas. Each builds an EventLiveCommentsViewState.Row.Ball with the same
 * first three values and renders it with EventLiveCommentsCricketBall. An empty lambda is passed
 * as the second argument, so calling it does nothing.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall.BallViewType
import eu.ralravik.multiplatform.providers.event.detail.widget.liveComments.EventLiveCommentsViewState

object ComposableSingletonsEventLiveCommentsCricketBallKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
      val row = EventLiveCommentsViewState.Row.Ball(
      "13.4",
      BallViewType.SIX,
      "W",
      "bla bla bla lzice"
  )
      EventLiveCommentsCricketBall(
      row,
      { }
  )
  }
  /**
   * Matches lambda1 except that its last row argument repeats lambda1's text twice, which gives a
   * longer string.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = {
      val row = EventLiveCommentsViewState.Row.Ball(
      "13.4",
      BallViewType.SIX,
      "W",
      "bla bla bla lzice bla bla bla lzice"
  )
      EventLiveCommentsCricketBall(
      row,
      { }
  )
  }
}
