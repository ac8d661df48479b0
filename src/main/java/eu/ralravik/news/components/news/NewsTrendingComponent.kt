/*
 * Renders a horizontally scrolling strip of trending news articles under a header, plus a loading
 * placeholder that mimics that layout. The main composable draws only for the Data variant of the
 * model; each article click reports its article id together with its position in the list. The
 * skeleton reuses the same style values for padding, height and leading inset, so the placeholder
 * lines up with the loaded row.
 */
package eu.ralravik.news.components.news

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.components.dividers.separator.DividersSeparatorComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.news.NewsTrendingComponentModel
import eu.ralravik.news.components.headers.list.news.HeadersListNewsDefaultComponent
import eu.ralravik.news.components.headers.list.news.HeadersListNewsDefaultComponentSkeleton
import eu.ralravik.news.components.news.article.NewsArticleTrendingComponent
import eu.ralravik.news.components.news.article.NewsArticleTrendingComponentSkeleton

@Composable
fun NewsTrendingComponent(
    item: NewsTrendingComponentModel,
    navigateToDetail: (articleId: String, index: Int) -> Unit
) {
    // Any other variant of the model emits no UI at all, so the component takes up no space until
    // data arrives.
    if (item is NewsTrendingComponentModel.Data) {
        Column(modifier = Modifier.background(LsTheme.colors.core.backgroundSecondary)) {
            HeadersListNewsDefaultComponent(item.headerModel)
            LazyRow(
                modifier = Modifier
                    .padding(top = NewsTrendingComponentStyle.paddingTop, bottom = NewsTrendingComponentStyle.paddingBottom)
                    .height(NewsTrendingComponentStyle.rowHeight)
            ) {
                // The leading spacer is a lazy item rather than padding, so it gives the first
                // article a start inset but scrolls away with the content.
                item {
                    Spacer(modifier = Modifier.width(NewsTrendingComponentStyle.spacerSize))
                }
                // The index counts only entries of item.items, not the spacer item, so the first
                // article reports index 0 and gets the tag ending in _0.
                itemsIndexed(items = item.items) { index, article ->
                    NewsArticleTrendingComponent(
                        model = article,
                        onClick = { articleId -> navigateToDetail(articleId, index) },
                        modifier = Modifier.testTag("NEWS_ARTICLE_TRENDING_TAG_$index")
                    )
                }
            }
        }
    }
}

@Composable
fun NewsTrendingComponentSkeleton() {
    Column(
        modifier = Modifier.background(LsTheme.colors.core.backgroundSecondary)
    ) {
        // Unlike the data layout, the skeleton starts with a primary divider above the header
        // placeholder.
        DividersSeparatorComponent(
            model = DividersSeparatorComponentModel(type = DividerType.PRIMARY)
        )
        HeadersListNewsDefaultComponentSkeleton(hasPrimaryBackgroundColor = true)
        // Placeholder row; scrolling is disabled while loading
        Row(
            modifier = Modifier
                .padding(
                    start = NewsTrendingComponentStyle.spacerSize,
                    top = NewsTrendingComponentStyle.paddingTop,
                    bottom = NewsTrendingComponentStyle.paddingBottom
                )
                .height(NewsTrendingComponentStyle.rowHeight)
                .horizontalScroll(rememberScrollState(), enabled = false)
        ) {
            // The horizontalScroll lets the two placeholders lay out wider than the screen without
            // being squeezed, while enabled = false blocks user drags.
            NewsArticleTrendingComponentSkeleton()
            Spacer(modifier = Modifier.width(NewsTrendingComponentStyle.spacerSize))
            NewsArticleTrendingComponentSkeleton()
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The theme wrapper is needed so that LsTheme.colors resolves in the skeleton's background.
    LsTheme {
        NewsTrendingComponentSkeleton()
    }
}
