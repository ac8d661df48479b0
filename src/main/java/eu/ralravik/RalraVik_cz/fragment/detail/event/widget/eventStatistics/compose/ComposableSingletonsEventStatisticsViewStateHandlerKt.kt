/*
 * Keeps one shared loading-indicator composable in a singleton object, so every caller reuses the
 * same lambda instance instead of allocating a new one.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import eu.ralravik.RalraVik_cz.R

internal object ComposableSingletonsEventStatisticsViewStateHandlerKt {
  // Progress indicator centered in a full-width box, tinted with the tab loading color.
  val loadingIndicator: @Composable () -> Unit = {
      Box(modifier = Modifier.fillMaxWidth()) {
        // colorResource reads the color during composition, so it follows the current
        // configuration, such as night mode.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = colorResource(
                                                                                                id = R.color.tab_loading_indicator))
      }
  }
}
