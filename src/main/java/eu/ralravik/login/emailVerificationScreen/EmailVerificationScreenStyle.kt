/*
 * Email verification screen sizes: a 144 dp image, and 64 and 32 dp spacing.
 */
package eu.ralravik.login.emailVerificationScreen

import androidx.compose.ui.unit.dp

internal object EmailVerificationScreenStyle {
    val imageSize = 144.dp
    val positionalSpacingLarge = 64.dp
    val positionalSpacingMedium = 32.dp
}
