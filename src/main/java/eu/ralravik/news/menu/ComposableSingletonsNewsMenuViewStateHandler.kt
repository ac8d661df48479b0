/*
 * Holds two fixed composable lambdas: an empty one, and a loading placeholder that stacks a
 * tab-row skeleton above a news-list skeleton.
 */
package eu.ralravik.news.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import eu.ralravik.core.ui.compose.skeleton.TabsSkeleton
import eu.ralravik.news.list.NewsListSkeleton

internal object ComposableSingletonsNewsMenuViewStateHandlerKt {
  internal val lambda1: @Composable () -> Unit = {}

  internal val lambda2: @Composable () -> Unit = {
    Column {
      TabsSkeleton()
      NewsListSkeleton()
    }
  }
}
