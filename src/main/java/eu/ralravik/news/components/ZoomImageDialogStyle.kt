/*
 * Module-internal dp paddings around the zoom image dialog's icon and its shape.
 */
package eu.ralravik.news.components

import androidx.compose.ui.unit.dp

/** Source form of ZoomImageDialogStyle.java. */
internal object ZoomImageDialogStyle {
    val iconShapePadding = 6.dp
    val iconStartPadding = 17.dp
    val iconTopPadding = 12.dp
}
