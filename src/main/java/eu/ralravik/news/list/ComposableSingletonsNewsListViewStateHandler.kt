/*
 * Keeps a single reusable composable lambda that draws NewsListSkeleton when invoked.
 */
package eu.ralravik.news.list

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNewsListViewStateHandler {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        NewsListSkeleton()
    }
}
