package eu.ralravik.news.articledetail

/**
 * Same shape as navigateToEntity; both arguments are ignored in previews.
 */
internal val NewsArticlePreviewOnEntity =
    { _: String, _: Int ->
        // No action in preview.
    }
