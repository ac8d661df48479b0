/*
 * Fixed dp sizes for the social button's border, height, icon inset, loader and corners.
 */
package eu.ralravik.core.ui.compose.button

import androidx.compose.ui.unit.dp

internal object SocialButtonStyle {
    val borderWidth = 1.dp
    val buttonHeight = 48.dp
    val defaultIconPaddingStart = 14.dp
    val loadingSize = 30.dp
    val buttonRadius = 8.dp
}
