/*
 * Social button sizes in dp: border, height, corner radius, default icon start padding.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

import androidx.compose.ui.unit.dp

internal object SocialButtonStyle {
    val borderWidth = 1.dp
    val buttonHeight = 48.dp
    val defaultIconPaddingStart = 14.dp
    val buttonRadius = 8.dp
}
