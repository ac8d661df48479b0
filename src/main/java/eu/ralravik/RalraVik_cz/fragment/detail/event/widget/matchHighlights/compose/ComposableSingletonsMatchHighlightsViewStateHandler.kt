/*
 * Keeps a single composable that draws a progress indicator centred horizontally across the full
 * available width, tinted with the tab loading colour.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import eu.ralravik.RalraVik_cz.R

/**
 * Composable lambdas hoisted out of the match highlights view state handler: the loading indicator.
 */
internal object ComposableSingletonsMatchHighlightsViewStateHandler {
  /**
   * Held as a value in an object, so every caller reuses the same lambda instance instead of
   * building a new one.
   */
  val lambda_1: @Composable() () -> Unit = @Composable {
    // Filling the width lets the centred alignment place the indicator at the parent's horizontal
    // middle.
    Box(modifier = Modifier.fillMaxWidth()) {
      CircularProgressIndicator(
          modifier = Modifier.align(Alignment.Center),
          color = colorResource(id = R.color.tab_loading_indicator),
      )
    }
  }
}
