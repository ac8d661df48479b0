/*
 * Holds reusable composable lambdas for the trending component: a fixed-height spacer and the
 * trending skeleton.
 */
package eu.ralravik.news.components.news

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * SINGLETONS
 */
private object NewsTrendingComponentSingletons {

    /**
     * Declared as a LazyItemScope extension, so it can only be invoked inside a lazy list item.
     */
    internal val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(NewsTrendingComponentStyle.spacerSize)
        )
    }

    internal val skeleton: @Composable () -> Unit = {
        NewsTrendingComponentSkeleton()
    }
}
