package eu.ralravik.RalraVik_cz.fragment.detail.report

import androidx.compose.ui.unit.dp

/**
 * Fixed sizes and ratios for the event report view. Every value is set once when the
 * class loads, and never changes.
 */
internal object EventReportViewStyle {
    /**
     * 0.72 keeps 72% opacity.
     */
    val colorPhotoSourceAlpha = 0.72f

    val imageCornersRadius = 0.dp

    /**
     * Width over height, 16 / 9 ≈ 1.778. For example, a width of 500 gives a height of 500 / 1.778
     * ≈ 281.25.
     */
    val imageAspectRatio = 16f / 9f

    val imageWidth = 500.dp

    val minHeightImage = 300.dp

    val cornerRadiusSettings = 16.dp

    val cornerRadiusPhotoSourceBox = 4.dp

    val minSizeSettings = 56.dp

    val spaceBeforeSeparator = 2.dp

    val spaceAfterSeparator = 4.dp

    val photoSourcePadding = 8.dp

    val photoSourceVerticalPadding = 2.dp

    val dotSize = 4.dp

    val dotHorizontalPadding = 8.dp
}
