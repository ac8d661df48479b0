/*
 * Fixed dp sizes for buttons: a 48 dp height, 16 dp icons and a 6 dp spacer.
 */
package eu.ralravik.login.components

import androidx.compose.ui.unit.dp

internal object ButtonsTextStyle {
    val iconSpacerWidth = 6.dp
    val height = 48.dp
    val iconSize = 16.dp
}
