/*
 * The 4 dp gap between a benefit item's icon and its text.
 */
package eu.ralravik.login.landingScreen.components.iconset

import androidx.compose.ui.unit.dp

internal object LoginBenefitBoxItemStyle {
    val iconTextSpacer = 4.dp
}
