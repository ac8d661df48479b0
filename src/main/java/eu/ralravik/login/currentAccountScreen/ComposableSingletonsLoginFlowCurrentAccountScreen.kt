/*
 * Holds a composable lambda that draws LoginFlowCurrentAccountScreen with callbacks that do
 * nothing and an empty trailing lambda.
 */
package eu.ralravik.login.currentAccountScreen

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoginFlowCurrentAccountScreenKt {
  internal var lambda1: @Composable () -> Unit = @Composable {
      LoginFlowCurrentAccountScreen(
      onRegisterClicked = {  },
      onForgotPasswordClicked = {  },
      onBack = {  }
    ) {}
  }
}
