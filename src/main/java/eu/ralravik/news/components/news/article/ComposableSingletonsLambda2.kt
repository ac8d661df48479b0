/*
 * Invokable object that renders NewsArticleTrendingComponentSkeleton when called as a composable
 * function.
 */
package eu.ralravik.news.components.news.article

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLambda2
{
    @Composable
    operator fun invoke()
    {
        NewsArticleTrendingComponentSkeleton()
    }
}
