/*
 * Wraps the email secondary social button in a preview lambda with a no-op click handler.
 */
package eu.ralravik.login.components.buttons.social

import androidx.compose.runtime.Composable

object ButtonsSocialEmailSecondaryComponentPreviews {

    internal val ButtonsSocialSecondaryComponentPreview: @Composable () -> Unit = {
        ButtonsSocialEmailSecondaryComponent(onClick = {})
    }
}
