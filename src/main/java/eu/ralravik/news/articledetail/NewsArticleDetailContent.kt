/*
 * Lays out an article's detail screen as a full-width, vertically scrolling lazy list whose items
 * come from NewsArticleDetailBody. The navigation callbacks, the text annotator, analytics and the
 * three composable handlers for video, social embeds and trending pass through unchanged. The
 * caller therefore decides how links, entities and embeds are resolved and drawn.
 */
package eu.ralravik.news.articledetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoLoadingComponentModel
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.data.text.ArticlePart
import eu.ralravik.multiplatform.providers.news.detail.NewsArticleDetailViewState

/**
 * The capitalised handler parameters are forwarded one to one under new names, so video, embed and
 * trending UI are not fixed here but come from whatever the caller supplies.
 */
@Composable
internal fun NewsArticleDetailContent(
    viewState: NewsArticleDetailViewState,
    linkNavigation: (String) -> Unit,
    annotatedStringFactory: (ArticlePart, Color) -> AnnotatedString,
    navigateToEntity: (String, Int) -> Unit,
    navigateToDetail: (String) -> Unit,
    analytics: Analytics,
    NewsVideoViewStateHandler: @Composable (NewsVideoLoadingComponentModel) -> Unit,
    SocialEmbedViewStateHandler: @Composable (SocialEmbedRequestComponentModel) -> Unit,
    NewsTrendingViewStateHandler: @Composable () -> Unit,
) {
    // The content lambda is a LazyListScope builder rather than a composable scope, so
    // NewsArticleDetailBody declares list items there; rememberLazyListState keeps the scroll
    // position across recompositions.
    LazyColumn(
        state = rememberLazyListState(),
        content = {
            NewsArticleDetailBody(
                viewState = viewState,
                onNavigateLink = linkNavigation,
                annotator = annotatedStringFactory,
                navigateToEntity = navigateToEntity,
                navigateToDetail = navigateToDetail,
                analytics = analytics,
                videoViewStateComposableHandler = NewsVideoViewStateHandler,
                socialEmbedViewStateComposableHandler = SocialEmbedViewStateHandler,
                newsTrendingViewStateComposableHandler = NewsTrendingViewStateHandler,
            )
        },
        modifier = Modifier.fillMaxWidth(),
    )
}
