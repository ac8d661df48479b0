/*
 * Holds two fixed composable lambdas, each delegating to a skeleton-rendering invokable object.
 */
package eu.ralravik.news.components.news.article

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsLambda1() }

    internal val lambda_2: @Composable () -> Unit = { ComposableSingletonsLambda2() }
}
