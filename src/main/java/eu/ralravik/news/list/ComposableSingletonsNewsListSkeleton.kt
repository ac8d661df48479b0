/*
 * Holds one shared composable lambda that renders the news list skeleton.
 */
package eu.ralravik.news.list

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNewsListSkeleton {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        NewsListSkeleton()
    }
}
