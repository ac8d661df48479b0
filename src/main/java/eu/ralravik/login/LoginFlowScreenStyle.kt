/*
 * Fixed dp values for the login flow screens: zero elevation and icon spacing.
 */
package eu.ralravik.login

import androidx.compose.ui.unit.dp

internal object LoginFlowScreenStyle {
    val elevation = 0.dp
    val iconMarginStart = 17.dp
    val iconMarginEnd = 13.dp
    val iconPadding = 6.dp
}
