/*
 * Two preview lambdas render PrimaryButtonMedium with a no-op click handler: one with default
 * arguments, and one with enabled set to false.
 */
package eu.ralravik.core.ui.compose

import androidx.compose.runtime.Composable

// Preview content for PrimaryButtonMedium.
internal object ComposableSingletonsPrimaryButtonMedium {
    internal val `lambda-1`: @Composable () -> Unit = {
        PrimaryButtonMedium({ }, "Click Me")
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        PrimaryButtonMedium({ }, "This is disabled button", enabled = false)
    }
}
