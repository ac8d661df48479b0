/*
 * Holds one composable lambda that calls EventLiveCommentsCricketComment with the fixed text
 * "Title" and a lambda that does nothing.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.compose.runtime.Composable

object ComposableSingletonsEventLiveCommentsCricketCommentKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
      EventLiveCommentsCricketComment(
      "Title",
      { }
  )
  }
}
