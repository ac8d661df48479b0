/*
 * Holds one composable lambda that renders EventLiveCommentsMediaProviderNote with the fixed
 * string "random text", keeping no state between calls.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.compose.runtime.Composable

object ComposableSingletonsEventLiveCommentsMediaProviderNoteKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
      EventLiveCommentsMediaProviderNote(
      "random text"
  )
  }
}
