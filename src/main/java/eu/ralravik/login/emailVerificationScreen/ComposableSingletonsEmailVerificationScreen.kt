/*
 * Holds a composable lambda that shows EmailVerificationScreen for a sample email address, with
 * both button callbacks doing nothing.
 */
package eu.ralravik.login.emailVerificationScreen

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEmailVerificationScreenKt {
  internal var lambda1: @Composable () -> Unit = @Composable {
      EmailVerificationScreen(
      email = "user@mail.example",
      onPositiveBtnClicked = {  },
      onNegativeBtnClicked = {  }
    )
  }
}
