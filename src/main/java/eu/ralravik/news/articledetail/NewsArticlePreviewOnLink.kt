package eu.ralravik.news.articledetail

/**
 * Link callback for previews; the link string is ignored.
 */
internal val NewsArticlePreviewOnLink: (String) -> Unit = {
    // No action in preview.
}
