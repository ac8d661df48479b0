/*
 * Fixed dp paddings and spacings for the login benefit box, its header and its list.
 */
package eu.ralravik.login.landingScreen.components.benefitbox

import androidx.compose.ui.unit.dp

internal object LoginBenefitBoxStyle {
    val inBoxPaddingHeight = 24.dp
    val inBoxPaddingWidthHeader = 16.dp
    val spacing = 16.dp
    val inBoxPaddingWidthBenefitList = 8.dp
    val headerSpacing = 8.dp
}
