/*
 * Shows a news screen: a pull-to-refresh list built from the view state's component models, with a
 * trending section at its end and an ad slot fixed below. Two Boolean flows, one for the list and
 * one for trending, are collected and merged into one refresh indicator. Each model is matched by
 * type to its composable. Article items also receive navigateToDetail. The caller supplies the
 * trending and ad content as composable slots.
 */
package eu.ralravik.news.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import eu.ralravik.core.ui.components.dividers.separator.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.configuration.news.article.NewsArticleConfiguration
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleLargeComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import eu.ralravik.multiplatform.providers.news.list.NewsListViewState
import eu.ralravik.news.actionbar.NewsActionBarController
import eu.ralravik.news.actionbar.NewsActionBarPresenter
import eu.ralravik.news.components.defaultPlaceholderResolver
import eu.ralravik.news.components.headers.list.news.HeadersListNewsDefaultComponent
import eu.ralravik.news.components.news.article.NewsArticleLargeComponent
import eu.ralravik.news.components.news.article.NewsArticleMediumComponent
import eu.ralravik.news.navigation.Screen

import kotlinx.coroutines.flow.Flow

/**
 * The action bar setup runs directly in the composable body, so it repeats on every recomposition
 * while actionBarTitle is non-null. A null title leaves the bar untouched.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun NewsList(
    viewState: NewsListViewState,
    isRefreshingFlowList: Flow<Boolean>,
    isRefreshingFlowTrending: Flow<Boolean>,
    onRefresh: () -> Unit,
    navigateToDetail: (
        teamLogoUrl: String,
        selectedNews: NewsArticleConfiguration?,
    ) -> Unit,
    newsActionBarController: NewsActionBarController,
    NewsTrendingViewStateHandler: @Composable () -> Unit,
    LegacyAdView: @Composable () -> Unit,
) {
    // Set up the action bar
    viewState.actionBarTitle?.let { actionBarTitle ->
        newsActionBarController.setUpActionBar(
            Screen.Entity,
            NewsActionBarPresenter.ActionBarState(
                actionBarTitle,
            )
        )
    }
    // Starting at true shows the spinner before the list flow emits its first value.
    val isRefreshingList by isRefreshingFlowList.collectAsState(initial = true)
    // Starting at false means trending adds to the spinner only once its flow reports loading.
    val isRefreshingTrending by isRefreshingFlowTrending.collectAsState(initial = false)
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The indicator shows while either source loads: list false and trending true still spins.
        // One onRefresh serves both. weight(1f) gives this area the height left over after the ad
        // view.
        SwipeRefresh(
            state = rememberSwipeRefreshState(
                isRefreshing = isRefreshingList || isRefreshingTrending,
            ),
            onRefresh = onRefresh,
            modifier = Modifier
                .weight(1f)
                .testTag("NEWS_LIST"),
        ) {
            LazyColumn(
                modifier = Modifier
                    .testTag("NEWS_LIST_LAZY_COLUMN"),
            ) {
                // Each model becomes one lazy item. No key is given, so items are tracked by
                // position.
                items(viewState.list) {
                    // A model of any other type renders nothing and leaves an empty item.
                    when (it) {
                        is HeadersListNewsDefaultComponentModel -> HeadersListNewsDefaultComponent(
                            it,
                        )

                        is NewsArticleMediumComponentModel -> NewsArticleMediumComponent(
                            it,
                            navigateToDetail,
                            defaultPlaceholderResolver,
                        )

                        is NewsArticleLargeComponentModel -> NewsArticleLargeComponent(
                            it,
                            navigateToDetail,
                        )

                        is DividersSeparatorComponentModel -> DividersSeparatorComponent(
                            it,
                        )

                        else -> {
                            // Do nothing
                        }
                    }
                }
                // The trending slot is the last lazy item, so it scrolls in after all list
                // entries.
                item {
                    NewsTrendingViewStateHandler()
                }
            }
        }

        // Placed outside SwipeRefresh, the ad stays fixed under the scrolling list.
        LegacyAdView()
    }
}
