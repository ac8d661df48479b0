package eu.ralravik.login.newAccountScreen

import androidx.compose.runtime.Composable

/**
 * New account screen with no-op callbacks and default values for the remaining parameters.
 */
internal val newAccountScreenContent: @Composable () -> Unit = {
    LoginFlowNewAccountScreen({ }, { })
}
