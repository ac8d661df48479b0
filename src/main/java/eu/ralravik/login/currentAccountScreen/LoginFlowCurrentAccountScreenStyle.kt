/*
 * Fixed dp spacings for the current account screen, from 12 up to 42 dp.
 */
package eu.ralravik.login.currentAccountScreen

import androidx.compose.ui.unit.dp

internal object LoginFlowCurrentAccountScreenStyle {
    val forgotPasswordSpacing = 42.dp
    val extraBigSpacing = 28.dp
    val bigSpacing = 24.dp
    val mediumSpacing = 16.dp
    val smallSpacing = 12.dp
}
