/*
 * Turns a news article and an optional related-article list into one ordered list of UI component
 * models, wrapped in a view state. The article's BB-coded text is parsed into parts and stripped
 * of ignored tags. Each part is then mapped by its root tag type to a model, with the embed,
 * infographic and video models built by pluggable use cases. A fixed cover, headline, divider and
 * perex come first, then the body, then mentions, then related articles.
 */
package eu.ralravik.multiplatform.providers.news.detail

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerHorizontalPadding
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsCoverComponentModel
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import eu.ralravik.multiplatform.components.news.NewsHighlightComponentModel
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.components.news.NewsOverlayComponentModel
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import eu.ralravik.multiplatform.components.news.NewsPerexComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.data.text.ArticlePart
import eu.ralravik.multiplatform.data.text.TagFilter
import eu.ralravik.multiplatform.data.text.TagFilterImpl
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.news.detail.embeds.EmbedUseCase
import eu.ralravik.multiplatform.providers.news.detail.mentions.NewsMentionsUseCase
import eu.ralravik.multiplatform.repository.model.news.NewsArticleModel
import eu.ralravik.multiplatform.repository.model.news.NewsRelatedArticleModel
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.PublishedTextFormatter
import eu.ralravik.multiplatform.util.text.BBTextParser
import eu.ralravik.multiplatform.util.text.BBTextParserImpl

/**
 * The four plain parameters only feed the default tag filter, embed use case and infographic use
 * case, so they take effect only while those defaults are kept.
 */
class NewsArticleDetailViewStateFactory(
    supportedBBTags: List<String>,
    supportedSocialTypes: List<String>,
    disabledSocialTypes: List<String>,
    newsCdnUrlGetter: () -> String,
    private val publishedTextFormatter: PublishedTextFormatter = PublishedTextFormatter(),
    private val bbTextParserImpl: BBTextParser = BBTextParserImpl(),
    private val tagFilter: TagFilter = TagFilterImpl(
        supportedBBTags = supportedBBTags
    ),
    private val newsMentionsUseCase: UseCase<List<NewsArticleModel.Entity>, List<UIComponentModel<*>>> = NewsMentionsUseCase(),
    private val newsInfographicUseCase: UseCase<ArticlePart, NewsInfographicComponentModel> =
        NewsInfographicUseCase(
            newsCdnUrlGetter
        ),
    private val newsVideoUseCase: UseCase<ArticlePart, NewsVideoComponentModel> = NewsVideoUseCase(),
    private val newsEmbedUseCase: UseCase<ArticlePart, UIComponentModel<*>?> = EmbedUseCase(
        supportedSocialTypes = supportedSocialTypes,
        disabledSocialTypes = disabledSocialTypes
    )
) : ViewStateFactory<Pair<NewsArticleModel, List<NewsRelatedArticleModel>?>, EmptyStateManager.State, NewsArticleDetailViewState>, KoinComponent {
    /**
     * Resolved lazily through Koin and only read when related articles exist, so Koin must be
     * started before such a call.
     */
    private val resources: Resources by inject()

    override fun create(
        model: Pair<NewsArticleModel, List<NewsRelatedArticleModel>?>,
        state: EmptyStateManager.State
    ): NewsArticleDetailViewState = with(model.first) {
        // Components are appended in display order, so the sequence of add calls below is the
        // on-screen order.
        mutableListOf<UIComponentModel<*>>().apply {
            // Parsed up front but added only after the perex; every part has its ignored tags
            // removed before the visibility check and tag mapping run.
            val textModels = bbTextParserImpl.process(text).map {
                tagFilter.removeIgnoredTags(it)
            }

            add(
                NewsCoverComponentModel(
                    image = multiResolutionImage,
                    overlayModel = NewsOverlayComponentModel(imageDescription, imageCredit)
                )
            )
            // The timestamp shown is the update time when one exists, else the publish time, and
            // the badge marks that case: an article with updated set shows its updated time plus a
            // badge.
            add(
                NewsHeadlineComponentModel(
                    title = title,
                    metadata = NewsMetadataComponentModel(
                        meta = NewsMetaComponentModel(
                            author = author,
                            published = publishedTextFormatter.getPublishedTimeText(
                                publishedTS = updated?.toString()
                                    ?: published.toString()
                            )
                        ),
                        showBadge = updated != null
                    )
                )
            )
            // Full-width primary divider with 16 padding separating the headline block from the
            // perex and body.
            add(
                DividersSeparatorComponentModel(
                    type = DividerType.PRIMARY,
                    padding = DividerHorizontalPadding.PADDING_16
                )
            )
            add(NewsPerexComponentModel(perex))
            // Invisible parts are filtered out first; mapNotNull then drops parts whose root tag
            // is null or unrecognised, and embeds whose use case returns null.
            addAll(textModels.filter(tagFilter::isArticlePartVisible)
                .mapNotNull {
                    // Only the root tag type decides the model; for example a part rooted in "p"
                    // becomes a paragraph even if it contains other tags.
                    when (it.rootTag?.type) {
                        "h2" -> NewsHighlightComponentModel(richText = it)
                        "p" -> NewsParagraphComponentModel(richText = it)
                        "embed" -> newsEmbedUseCase.createModel(it)
                        "image" -> newsInfographicUseCase.createModel(it)
                        "video" -> newsVideoUseCase.createModel(it)
                        else -> null
                    }
                })

            // Mention models are appended after the body as the use case returns them, possibly
            // none.
            addAll(newsMentionsUseCase.createModel(entities))

            val relatedArticles = model.second

            // A null or empty list skips the whole section, header included, and also guarantees
            // at least one trailing divider exists for the removal below.
            if (!relatedArticles.isNullOrEmpty()) {
                // This divider has no horizontal padding, unlike the 16-padded dividers inside the
                // section.
                add(
                    DividersSeparatorComponentModel(
                        type = DividerType.PRIMARY,
                        padding = DividerHorizontalPadding.PADDING_NONE
                    )
                )

                // Header text comes from the shared string resources, resolved at creation time.
                add(HeadersListNewsDefaultComponentModel(resources.strings.asString(resources.strings.relatedArticles)))

                relatedArticles.forEach {
                    // The fourth argument is always passed as null here.
                    add(
                        NewsArticleMediumComponentModel(
                            id = it.id,
                            title = it.title,
                            image = it.image,
                            null
                        )
                    )
                    // One divider follows every related article and the last is then removed, so
                    // three articles yield three items separated by two dividers.
                    add(
                        DividersSeparatorComponentModel(
                            type = DividerType.PRIMARY,
                            padding = DividerHorizontalPadding.PADDING_16
                        )
                    )
                }

                // Drop the divider after the last related article
                removeLast()
            }
        }.let {
            // The mutable list is handed over directly as the view state's component list.
            NewsArticleDetailViewState(
                uiComponents = it
            )
        }
    }
}
