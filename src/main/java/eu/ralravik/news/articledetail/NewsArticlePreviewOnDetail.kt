package eu.ralravik.news.articledetail

/**
 * Same shape as navigateToDetail; the string argument is ignored in previews.
 */
internal val NewsArticlePreviewOnDetail: (String) -> Unit = {
    // No action in preview.
}
