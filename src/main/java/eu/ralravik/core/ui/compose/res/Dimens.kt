/*
 * Shared size constants for Compose screens: a text size scale from 6 to 22 sp, three line
 * heights, a letter spacing, and fixed sizes for news, settings, odds, banner, rating, media,
 * highlight, incident and preview elements.
 */
package eu.ralravik.core.ui.compose.res

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Text sizes and line heights are sp, letter spacing is em; widths, heights and paddings are dp.
 */
object Dimens {
    /**
     * From textXxxs at 8 to textXxl at 22, the sizes rise in steps of 2 sp; textXxxxs sits below
     * at 6.
     */
    val textXxxxs = 6.sp
    val textXxxs = 8.sp
    val textXxs = 10.sp
    val textXs = 12.sp
    val textS = 14.sp
    val textM = 16.sp
    val textL = 18.sp
    val textXl = 20.sp
    val textXxl = 22.sp
    val lineHeightXxs = 14.sp
    val lineHeightXs = 16.sp
    val lineHeightM = 20.sp
    val newsDetailImageHeight = 75.dp
    val newsImageHeight = 80.dp
    val newsImageWidth = 120.dp
    val dialogHeaderFooterHeight = 57.dp
    /**
     * 0.4 em is 40 percent of the font size, so 14 sp text gets 5.6 sp of spacing.
     */
    val buttonLetterSpacing = 0.4.em
    val settingsListFlagWidth = 20.dp
    val settingsItemFlagWidth = 24.dp
    val settingsIconSize = 20.dp
    val oddsImageHeight = 32.dp
    val oddsImageWidth = 75.dp
    val oddsRadius = 8.dp
    val oddsButtonBorderThickness = 1.dp
    /**
     * These two are sp rather than dp, so they follow the user's font scale like text does.
     */
    val oddsArrowEndPadding = 6.sp
    val oddsArrowSize = 12.sp
    /**
     * The smallest odds text size, below every entry of the text scale above.
     */
    val oddsMinTextSize = 5.sp
    val bannerHeight = 156.dp
    val dislikeSideMargin = 28.dp
    val rateButtonHeight = 32.dp
    val rateButtonMinWidth = 1.dp
    val topMediaMinHeight = 104.dp
    val topMediaImageWidth = 156.dp
    val topMediaImageHeight = 88.dp
    val topMediaPlayImageSize = 40.dp
    val highlightImageWidth = 112.dp
    val highlightImageHeight = 63.dp
    val highlightIconSize = 20.dp
    val highlightPlayImageSize = 28.dp
    val incidentBorderThickness = 1.dp
    val incidentSize = 24.dp
    val incidentPadding = 5.dp
    val previewContentHeight = 129.dp
    val previewGradientViewHeight = 50.dp
    val previewBlockingViewHeight = 20.dp
    val previewGradientViewEndY = 30.dp
}
