/*
 * Renders a news article detail screen in Compose. A pull-to-refresh wrapper shows its spinner
 * while either of two refresh flows is true, the article body is handed to
 * NewsArticleDetailContent, and an ad slot sits below. The file also renders the header image with
 * a caption overlay the user can toggle, the headline with its metadata, and highlight and
 * paragraph rich-text blocks. Highlight and Paragraph both go through ContentText, which builds an
 * AnnotatedString with the injected factory. When the text is tapped, ContentText looks up the
 * LINK_SPAN_TAG annotation at that offset and passes its value to linkNavigation.
 */
package eu.ralravik.news.articledetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.components.news.NewsCoverComponentModel
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import eu.ralravik.multiplatform.components.news.NewsHighlightComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.components.news.NewsOverlayComponentModel
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import eu.ralravik.multiplatform.components.news.NewsPerexComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoLoadingComponentModel
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.data.text.ArticlePart
import eu.ralravik.multiplatform.providers.news.detail.NewsArticleDetailViewState
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.news.R
import eu.ralravik.news.articleimage.BigArticleImage
import eu.ralravik.news.components.articleDetailPlaceholderResolver
import eu.ralravik.news.components.MetadataComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Annotation tag that ContentText looks up at the tapped offset. The annotatedStringFactory must
 * attach link targets under this exact tag, or taps on links call nothing.
 */
const val LINK_SPAN_TAG = "LSLINK"

/**
 * Screen entry point. It turns the two refresh flows into one indicator state and passes the
 * remaining callbacks and slot composables to NewsArticleDetailContent unchanged. The only
 * exceptions are onRefresh, which goes to SwipeRefresh, and LegacyAdView, which is placed below
 * the content.
 */
@Composable
fun NewsArticleDetail(
    viewState: NewsArticleDetailViewState,
    isRefreshingFlowArticle: Flow<Boolean>,
    isRefreshingFlowTrending: Flow<Boolean>,
    onRefresh: () -> Unit,
    navigateToDetail: (String) -> Unit,
    navigateToEntity: (String, Int) -> Unit,
    linkNavigation: (String) -> Unit,
    NewsTrendingViewStateHandler: @Composable () -> Unit,
    NewsVideoViewStateHandler: @Composable (NewsVideoLoadingComponentModel) -> Unit,
    SocialEmbedViewStateHandler: @Composable (SocialEmbedRequestComponentModel) -> Unit,
    annotatedStringFactory: (ArticlePart, Color) -> AnnotatedString,
    analytics: Analytics,
    LegacyAdView: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        // The article flow starts as true, so the spinner shows until that flow first emits false.
        // The trending flow starts as false, so it only adds a spinner once it emits true.
        val articleRefreshing by isRefreshingFlowArticle.collectAsState(true)
        val trendingRefreshing by isRefreshingFlowTrending.collectAsState(false)

        Column(
            modifier = modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The indicator is on while either flag is true. For example, if the article emits
            // false but trending is still true, the spinner stays visible. weight(1f) lets the
            // column measure LegacyAdView first and gives all leftover height to the refreshable
            // content.
            SwipeRefresh(
                state = rememberSwipeRefreshState(articleRefreshing || trendingRefreshing),
                onRefresh = onRefresh,
                modifier = Modifier.weight(1f),
            ) {
                NewsArticleDetailContent(
                    viewState = viewState,
                    linkNavigation = linkNavigation,
                    annotatedStringFactory = annotatedStringFactory,
                    navigateToEntity = navigateToEntity,
                    navigateToDetail = navigateToDetail,
                    analytics = analytics,
                    NewsVideoViewStateHandler = NewsVideoViewStateHandler,
                    SocialEmbedViewStateHandler = SocialEmbedViewStateHandler,
                    NewsTrendingViewStateHandler = NewsTrendingViewStateHandler,
                )
            }
            // Placed outside SwipeRefresh, so the ad is not part of the pulled content and keeps
            // its own measured height at the bottom.
            LegacyAdView()
        }
    }
}

@Composable
internal fun HeaderImage(newsCoverComponentModel: NewsCoverComponentModel) {
    // rememberSaveable keeps the overlay's open or closed state across recreation, such as a
    // rotation. Only the info button flips it.
    var clicked by rememberSaveable { mutableStateOf(false) }
    val theme = LsTheme
    val style = ArticleDetailStyle
    // Children are drawn in declaration order: image, then the optional overlay, then the button.
    // The button is therefore on top and stays tappable while the overlay covers the image's
    // bottom. In the button's modifier chain, clickable comes before the first padding, so the tap
    // area includes that outer padding. The rounded background is drawn inside it, and the second
    // padding insets the icon within the background.
    Box(
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.report_margin)),
        contentAlignment = Alignment.Center,
    ) {
        BigArticleImage(
            newsCoverComponentModel.image,
            articleDetailPlaceholderResolver,
            Modifier.testTag("IMAGE_TAG"),
            RoundedCornerShape(style.imageCornersRadius)
        )

        // The overlay is composed only while open. It spans the full width at the bottom, with a
        // height taken from ArticleDetailStyle.
        if (clicked) {
            HeaderImageDescriptionAndCredit(
                newsCoverComponentModel = newsCoverComponentModel,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(style.imageInfoGradientHeight)
                    .align(Alignment.BottomStart),
            )
        }

        // Info button toggling the image description overlay
        Image(
            painter = painterResource(
                id = if (clicked) R.drawable.icon_01_action_close
                else R.drawable.icon_05_settings_info_clean
            ),
            contentDescription = "",
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { clicked = !clicked }
                .padding(style.imageInfoButtonPadding)
                .size(style.imageInfoButtonSize)
                .background(
                    color = theme.colors.core.backgroundTertiary.copy(alpha = 0.6f),
                    shape = RoundedCornerShape(style.imageInfoButtonCornerRadius),
                )
                .padding(style.imageInfoButtonIconPadding)
                .align(Alignment.BottomEnd)
                .testTag("BUTTON_TAG"),
            colorFilter = ColorFilter.tint(theme.colors.core.contentWhite),
        )
    }
}

/**
 * Caption overlay for the cover image. The vertical gradient goes from a fully transparent
 * backgroundTertiary at the top to an opaque one at the bottom. Arrangement.Bottom pushes both
 * texts into the opaque part, keeping them readable over any image.
 */
@Composable
private fun HeaderImageDescriptionAndCredit(newsCoverComponentModel: NewsCoverComponentModel, modifier: Modifier = Modifier) {
    val theme = LsTheme
    val style = ArticleDetailStyle
    Column(
        modifier = modifier.background(
            brush = Brush.verticalGradient(
                listOf(
                    theme.colors.core.backgroundTertiary.copy(alpha = 0f),
                    theme.colors.core.backgroundTertiary
                )
            )
        ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // Image description in white, with the same start and end padding.
        Text(
            text = newsCoverComponentModel.overlayModel.text,
            style = theme.typography.main.overline2Regular,
            color = theme.colors.core.contentWhite,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = style.imageInfoTextPadding,
                    end = style.imageInfoTextPadding,
                    top = 0.dp,
                    bottom = style.imageInfoDescriptionPaddingBottom,
                )
        )
        // Credit line in the tertiary content color. It has its own end and bottom padding, so it
        // can be laid out differently from the description above it.
        Text(
            text = newsCoverComponentModel.overlayModel.meta,
            style = theme.typography.main.overline2Regular,
            color = theme.colors.core.contentTertiary,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = style.imageInfoTextPadding,
                    end = style.imageInfoCreditPaddingEnd,
                    top = 0.dp,
                    bottom = style.imageInfoCreditPaddingBottom,
                )
        )
    }
}

/**
 * Thin wrapper that keeps the public entry name separate from the private layout below.
 */
@Composable
internal fun Headline(headLineComponentModel: NewsHeadlineComponentModel) {
    TitleDateAndAuthor(newsHeadlineComponentModel = headLineComponentModel)
}

/**
 * Title above the metadata row. Both are inset by report_margin on the sides, and spacing_l
 * separates the block from what follows.
 */
@Composable
private fun TitleDateAndAuthor(newsHeadlineComponentModel: NewsHeadlineComponentModel) {
    val theme = LsTheme
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.report_margin),
                end = dimensionResource(id = R.dimen.report_margin),
                top = 0.dp,
                bottom = dimensionResource(id = R.dimen.spacing_l),
            ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = newsHeadlineComponentModel.title,
            style = theme.typography.titles.h1,
            color = theme.colors.core.contentPrimary,
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.spacing_m))
                .wrapContentHeight(Alignment.CenterVertically)
                .testTag("TITLE_TAG")
        )
        // MetadataComponent receives an empty Modifier, so all its outer spacing comes from the
        // title's bottom padding and this column's padding.
        MetadataComponent(
            newsMetadataComponentModel = newsHeadlineComponentModel.metadata,
            modifier = Modifier
        )
    }
}

/**
 * Highlight block: rich text in the h2 title style, with spacing_xl above it. Link handling is the
 * same as for paragraphs, through ContentText.
 */
@Composable
internal fun Highlight(
    highlightComponentModel: NewsHighlightComponentModel,
    linkNavigation: (String) -> Unit,
    annotatedStringFactory: (ArticlePart, Color) -> AnnotatedString
) {
    ContentText(
        articlePart = highlightComponentModel.richText,
        defaultTextStyle = LsTheme.typography.titles.h2.copy(color = LsTheme.colors.core.contentPrimary),
        topPadding = dimensionResource(id = R.dimen.spacing_xl),
        testTag = "HIGHLIGHT_TAG",
        linkNavigation = linkNavigation,
        annotatedStringFactory = annotatedStringFactory
    )
}

/**
 * Paragraph block: body text with no top padding. Spacing between consecutive paragraphs therefore
 * comes only from the spacing_xl bottom padding added in ContentText.
 */
@Composable
internal fun Paragraph(
    newsParagraphComponentModel: NewsParagraphComponentModel,
    linkNavigation: (String) -> Unit,
    annotatedStringFactory: (ArticlePart, Color) -> AnnotatedString
) {
    ContentText(
        articlePart = newsParagraphComponentModel.richText,
        defaultTextStyle = LsTheme.typography.main.body1Regular.copy(color = LsTheme.colors.core.contentPrimary),
        topPadding = 0.dp,
        testTag = "PARAGRAPH_TAG",
        linkNavigation = linkNavigation,
        annotatedStringFactory = annotatedStringFactory
    )
}

/**
 * Shared renderer for rich text with side margins, a spacing_xl bottom margin and a test tag. The
 * text tap is turned into a link navigation.
 */
@Composable
private fun ContentText(
    articlePart: ArticlePart,
    defaultTextStyle: TextStyle,
    testTag: String,
    topPadding: Dp,
    linkNavigation: (String) -> Unit,
    annotatedStringFactory: (ArticlePart, Color) -> AnnotatedString
) {
    // The factory runs on every recomposition and receives the theme's contentLive color. The same
    // AnnotatedString instance is used both to draw and to hit-test in onClick, so tap offsets
    // line up with annotation ranges.
    val annotatedString = annotatedStringFactory(articlePart, LsTheme.colors.core.contentLive)

    // On a tap, only annotations tagged LINK_SPAN_TAG whose range covers the tapped character are
    // read. For example, with a link annotated over 5..12, a tap at offset 8 passes that
    // annotation's item to linkNavigation. A tap at offset 2 finds none, and nothing is called. If
    // several link annotations overlap, the first one returned wins.
    ClickableText(
        text = annotatedString,
        style = defaultTextStyle,
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.report_margin),
                end = dimensionResource(id = R.dimen.report_margin),
                top = topPadding,
                bottom = dimensionResource(id = R.dimen.spacing_xl),
            )
            .testTag(testTag),
        onClick = { offset ->
            // Navigate to the link annotated at the tapped position, if any
            annotatedString
                .getStringAnnotations(
                    tag = LINK_SPAN_TAG,
                    start = offset,
                    end = offset,
                )
                .firstOrNull()?.let { range ->
                    linkNavigation(range.item)
                }
        },
    )
}

/**
 * Sample screen built from a cover, a headline, a perex and one paragraph. It passes no-op
 * callbacks and empty slot composables.
 */
@Composable
private fun Preview() {
    // The paragraph's tags mark index ranges inside its text. The preview's factory below uses
    // only pureText, so these tags produce no styling or links here.
    val state = NewsArticleDetailViewState(
        uiComponents = listOf(
            NewsCoverComponentModel(
                MultiResolutionImage.Builder(placeholder = Image.ImagePlaceholder.REPORT).build(),
                overlayModel = NewsOverlayComponentModel(
                    "Nejaky pekne dlouhy popisek obrazku, ktery je i na dva a vic radku",
                    "Jenda Fotak, Antisparta"
                ),
            ),
            NewsHeadlineComponentModel(
                "Z\u00e1pas storo\u010dia",
                metadata = NewsMetadataComponentModel(
                    NewsMetaComponentModel("Bending", "21.12.2022"),
                    showBadge = true
                )
            ),
            NewsPerexComponentModel("prx"),
            NewsParagraphComponentModel(
                ArticlePart(
                    "V\u00ed\u0165azi vyhrali nad porazen\u00fdmi.",
                    null,
                    listOf(ArticlePart.Tag("i", 7, 14, emptyMap()), ArticlePart.Tag("b", 0, 14, emptyMap()))
                )
            )
        )
    )
    // A flow builder with an empty body completes without emitting. collectAsState then keeps its
    // initial values, article true and trending false, so the spinner stays on in this preview.
    val isRefreshingFlowArticle = flow<Boolean> { }
    val isRefreshingFlowTrending = flow<Boolean> { }
    // Arguments are positional and must follow the parameter order of NewsArticleDetail. The
    // factory returns plain text with no LINK_SPAN_TAG annotations, so taps on the paragraph call
    // nothing.
    NewsArticleDetail(
        state,
        isRefreshingFlowArticle,
        isRefreshingFlowTrending,
        { },
        { },
        { _, _ -> },
        { },
        { },
        { },
        { },
        { part, _ -> AnnotatedString(part.pureText) },
        AnalyticsProvider.instance,
        { },
    )
}
