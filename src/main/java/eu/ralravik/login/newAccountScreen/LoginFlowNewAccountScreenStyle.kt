/*
 * Fixed dp padding and spacings for the new account screen.
 */
package eu.ralravik.login.newAccountScreen

import androidx.compose.ui.unit.dp

internal object LoginFlowNewAccountScreenStyle {
    val screenPadding = 16.dp
    val bigSpacing = 24.dp
    val smallSpacing = 12.dp
}
