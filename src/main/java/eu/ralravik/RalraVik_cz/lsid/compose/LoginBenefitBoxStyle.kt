/*
 * Padding and header spacing, in dp, for the login benefit box.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

import androidx.compose.ui.unit.dp

internal object LoginBenefitBoxStyle {
    val inBoxPaddingHeight = 24.dp
    val inBoxPaddingWidth = 16.dp
    val headerSpacing = 8.dp
}
