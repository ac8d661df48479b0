package eu.ralravik.news.articledetail

import androidx.compose.ui.unit.dp

/**
 * Fixed layout values for the article detail image and its info overlay (source form of
 * ArticleDetailStyle.java).
 */
internal object ArticleDetailStyle {
    val imageCornersRadius = 0.dp
    val imageInfoGradientHeight = 160.dp
    val imageInfoButtonPadding = 12.dp
    val imageInfoButtonSize = 24.dp
    val imageInfoButtonCornerRadius = 8.dp
    val imageInfoButtonIconPadding = 5.dp
    val imageInfoTextPadding = 16.dp
    val imageInfoDescriptionPaddingBottom = 4.dp
    val imageInfoCreditPaddingBottom = 22.dp
    val imageInfoCreditPaddingEnd = 44.dp
}
