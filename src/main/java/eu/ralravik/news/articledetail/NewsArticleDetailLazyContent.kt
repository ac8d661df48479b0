/*
 * Turns an article detail view state into lazy list rows: NewsArticleDetailBody passes its
 * arguments straight into NewsArticleDetailLazyContent and at once applies it to its own
 * LazyListScope receiver. The class keeps the navigation callbacks, text annotator, analytics and
 * three composable handlers given by the caller, and uses them only while emitting rows. Each
 * component model in the view state becomes one list item whose composable is picked by the
 * model's runtime type. So the rendered order and content follow uiComponents exactly. Video
 * loading, social embeds and the trending section are handed to the caller's handlers and not
 * built in this code.
 */
package eu.ralravik.news.articledetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import eu.ralravik.core.ui.components.dividers.separator.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.embeds.EmbedsYouTubeComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsCoverComponentModel
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import eu.ralravik.multiplatform.components.news.NewsHighlightComponentModel
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import eu.ralravik.multiplatform.components.news.NewsMentionsComponentModel
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import eu.ralravik.multiplatform.components.news.NewsPerexComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoLoadingComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.data.text.ArticlePart
import eu.ralravik.multiplatform.providers.news.detail.NewsArticleDetailViewState
import eu.ralravik.news.R
import eu.ralravik.news.components.defaultPlaceholderResolver
import eu.ralravik.news.components.embeds.EmbedsYouTubeComponent
import eu.ralravik.news.components.headers.list.news.HeadersListNewsDefaultComponent
import eu.ralravik.news.components.news.NewsInfographicComponent
import eu.ralravik.news.components.news.NewsMentionsComponent
import eu.ralravik.news.components.news.NewsPerexComponent
import eu.ralravik.news.components.news.article.NewsArticleMediumComponent

// Lazy list content of the article detail: one item per UI component, followed by the trending section.
internal class NewsArticleDetailLazyContent(
    private val viewState: NewsArticleDetailViewState,
    private val linkNavigation: (url: String) -> Unit,
    private val annotatedStringFactory: (ArticlePart, Color) -> AnnotatedString,
    private val navigateToEntity: (discriminator: String, id: Int) -> Unit,
    private val navigateToDetail: (id: String) -> Unit,
    private val analytics: Analytics,
    private val NewsVideoViewStateHandler: @Composable (NewsVideoLoadingComponentModel) -> Unit,
    private val SocialEmbedViewStateHandler: @Composable (SocialEmbedRequestComponentModel) -> Unit,
    private val NewsTrendingViewStateHandler: @Composable () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The with block makes items and item add rows to the given scope. Every call adds the full
     * set of rows again, so each building pass of the lazy list should call it only once.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        // The component list is read once, when invoke runs. viewState is a fixed val, so new view
        // state needs a new instance of this class to show up in the list.
        val components = viewState.uiComponents

        // One item per model, with no key, so items are tracked by position. A component inserted
        // near the top moves the identity of every later row. A model whose type matches no branch
        // gets an item with no content. Clicks on a medium article navigate by its id only, and
        // the click's second argument is dropped. For example, three components give items at
        // positions 0 to 2, and the trending row goes at position 3.
        items(components) { item ->
            when (item) {
                is NewsCoverComponentModel -> HeaderImage(item)
                is NewsParagraphComponentModel -> Paragraph(item, linkNavigation, annotatedStringFactory)
                is NewsHeadlineComponentModel -> Headline(item)
                is NewsPerexComponentModel -> NewsPerexComponent(
                    item,
                    Modifier
                        .padding(dimensionResource(id = R.dimen.spacing_xl))
                        .testTag("PEREX_TAG")
                )
                is NewsHighlightComponentModel -> Highlight(item, linkNavigation, annotatedStringFactory)
                is NewsMentionsComponentModel -> NewsMentionsComponent(item, navigateToEntity)
                is DividersSeparatorComponentModel -> DividersSeparatorComponent(item)
                is NewsArticleMediumComponentModel -> NewsArticleMediumComponent(
                    item = item,
                    onClick = { newsId, _ ->
                        navigateToDetail(newsId)
                    },
                    placeholderResolver = defaultPlaceholderResolver
                )
                is HeadersListNewsDefaultComponentModel -> HeadersListNewsDefaultComponent(item)
                is NewsInfographicComponentModel -> NewsInfographicComponent(
                    item,
                    analytics = analytics,
                    modifier = Modifier.testTag("INFOGRAPHIC"),
                )
                is NewsVideoLoadingComponentModel -> NewsVideoViewStateHandler(item)
                is EmbedsYouTubeComponentModel -> EmbedsYouTubeComponent(
                    item,
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_xl), end = dimensionResource(R.dimen.spacing_xl), bottom = dimensionResource(R.dimen.spacing_xl))
                )
                is SocialEmbedRequestComponentModel -> SocialEmbedViewStateHandler(item)
            }
        }

        // This row is always added after every component row, even when uiComponents is empty. In
        // that case it is the only item in the list.
        item {
            // The handler gets no arguments, so any data it shows must come from its own source
            // and not from this view state.
            NewsTrendingViewStateHandler()
        }
    }
}

/**
 * Emits the article rows and the trending section into this lazy list, through
 * NewsArticleDetailLazyContent.
 */
internal fun LazyListScope.NewsArticleDetailBody(
    viewState: NewsArticleDetailViewState,
    onNavigateLink: (url: String) -> Unit,
    annotator: (ArticlePart, Color) -> AnnotatedString,
    navigateToEntity: (discriminator: String, id: Int) -> Unit,
    navigateToDetail: (id: String) -> Unit,
    analytics: Analytics,
    videoViewStateComposableHandler: @Composable (NewsVideoLoadingComponentModel) -> Unit,
    socialEmbedViewStateComposableHandler: @Composable (SocialEmbedRequestComponentModel) -> Unit,
    newsTrendingViewStateComposableHandler: @Composable () -> Unit,
) = NewsArticleDetailLazyContent(
    viewState,
    onNavigateLink,
    annotator,
    navigateToEntity,
    navigateToDetail,
    analytics,
    videoViewStateComposableHandler,
    socialEmbedViewStateComposableHandler,
    newsTrendingViewStateComposableHandler,
)(this)
