/*
 * Text field sizes: 8 dp corners, a 48 dp height without input and 52 dp with input.
 */
package eu.ralravik.login.components.textInput.textfields

import androidx.compose.ui.unit.dp

internal object TextFieldComponentStyle {
    val textFieldCornerRadius = 8.dp
    val textFieldHeightWithoutInput = 48.dp
    val textFieldHeightWithInput = 52.dp
}
