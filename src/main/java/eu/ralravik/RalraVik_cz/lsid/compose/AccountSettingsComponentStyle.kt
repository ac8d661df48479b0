/*
 * Text line height (sp) and text height (dp) for account settings components.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object AccountSettingsComponentStyle {
    val textLineHeight = 16.sp
    val textHeight = 48.dp
}
