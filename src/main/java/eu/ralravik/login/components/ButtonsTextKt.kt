/*
 * Holds three composable sample lambdas that render ButtonsText with the same label, dropdown icon
 * and empty click listener inside a 200dp box, each changing one argument.
 */
package eu.ralravik.login.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.ralravik.login.R

// Sample content for the ButtonsText component, each shown in a 200dp box.
object ButtonsTextPreviews {
  val lambda1: @Composable () -> Unit = {
      Box(modifier = Modifier.size(200.dp)) {
          ButtonsText("Button", icon = R.drawable.icon_01_action_dropdown, clickListener = {})
      }
  }

  /**
   * Differs from lambda1 only by passing rotateIcon = true.
   */
  val lambda2: @Composable () -> Unit = {
      Box(modifier = Modifier.size(200.dp)) {
          ButtonsText("Button", icon = R.drawable.icon_01_action_dropdown, rotateIcon = true, clickListener = {})
      }
  }

  /**
   * Differs from lambda1 only by passing iconOnStart = false.
   */
  val lambda3: @Composable () -> Unit = {
      Box(modifier = Modifier.size(200.dp)) {
          ButtonsText("Button", icon = R.drawable.icon_01_action_dropdown, iconOnStart = false, clickListener = {})
      }
  }
}
