package eu.ralravik.news.articledetail

import androidx.compose.runtime.Composable

/**
 * Held in an object so all callers reuse one lambda instance.
 */
object ComposableSingletonsNewsArticleDetailViewStateHandler {
    // Shows the article detail skeleton with its default modifier
    internal val lambda1: @Composable () -> Unit = {
        NewsArticleDetailSkeleton()
    }
}
