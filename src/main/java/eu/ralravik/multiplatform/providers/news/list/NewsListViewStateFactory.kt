/*
 * Builds the ordered component list for a news screen from a news entity and its article headers,
 * choosing the layout by the list type given at construction. Event detail lists show a fixed
 * uppercase header and one medium card per header, with dividers between cards. Home and topic
 * pages walk the entity's sections in order, adding section headers, dividers and cards for each
 * article id that has a matching header. Within a section, the first article becomes a large card
 * for some type ids and sizes, and the rest become medium cards. Their metadata can carry a
 * published time and an edited badge.
 */
package eu.ralravik.multiplatform.providers.news.list

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.configuration.news.article.NewsArticleConfiguration
import eu.ralravik.multiplatform.components.configuration.news.article.NewsArticleSectionType
import eu.ralravik.multiplatform.components.dividers.separator.DividerHorizontalPadding
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionComponentDefaultModel
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleLargeComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.model.news.ArticleHeaderModel
import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.PublishedTextFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * sectionType is copied into the configuration of every article card built on the section path.
 */
class NewsListViewStateFactory(
    private val newsListType: NewsListType,
    private val sectionType: NewsArticleSectionType,
    private val publishedTextFormatter: PublishedTextFormatter = PublishedTextFormatter()
) : ViewStateFactory<Pair<NewsEntityModel, List<ArticleHeaderModel>>, EmptyStateManager.State, NewsListViewState>,
    KoinComponent {
    private val resources: Resources by inject()
    override fun create(
        model: Pair<NewsEntityModel, List<ArticleHeaderModel>>,
        state: EmptyStateManager.State
    ): NewsListViewState {
        // The two section-based types differ only in whether the first section's name becomes the
        // action bar title.
        return when (newsListType) {
            NewsListType.ScoresEventDetail -> createEventDetailListViewState(model.second)
            NewsListType.NewsHomePage -> createFsNewsListViewState(model, false)
            NewsListType.NewsTopicPage -> createFsNewsListViewState(model, true)
        }
    }

    private fun createFsNewsListViewState(
        pair: Pair<NewsEntityModel, List<ArticleHeaderModel>>,
        checkForTitle: Boolean
    ): NewsListViewState {
        val list = mutableListOf<UIComponentModel<*>>()
        var actionBarTitle: String? = null
        for ((index, section) in pair.first.sections.withIndex()) {
            // A divider goes before a section only if the section is not first, the list already
            // holds items, and the section has articles. For sections A (2 ids), B (0 ids) and C
            // (1 id), the list is: A header, card, divider, card, then divider, C header, card.
            if (index != 0 && list.isNotEmpty() && section.articleHeaderIds.isNotEmpty()) {
                list.add(
                    DividersSeparatorComponentModel(
                        type = DividerType.PRIMARY,
                    )
                )
            }
            when {
                // On topic pages the first section supplies the title, even if it has no articles,
                // and gets no section header; later sections fall to the next branch.
                checkForTitle && actionBarTitle == null -> actionBarTitle = section.name
                section.articleHeaderIds.isNotEmpty() -> {
                    val headersListNewsDefaultComponentModel =
                        HeadersListNewsDefaultComponentModel(section.name)
                    list.add(headersListNewsDefaultComponentModel)
                }
            }

            for ((idx, id) in section.articleHeaderIds.withIndex()) {
                // Linear search per id; an id with no matching header adds no card, while the
                // divider below it depends only on its position.
                val header = pair.second.firstOrNull { it.id == id }
                if (header != null) {
                    list.add(
                        getArticleHeaderComponentModel(
                            index = idx,
                            sectionArticlesCount = section.articleHeaderIds.size,
                            typeId = section.typeId,
                            header = header
                        )
                    )
                }
                // Dividers go between cards within a section, not after the last card.
                if (idx < section.articleHeaderIds.size - 1) {
                    list.add(
                        DividersSeparatorComponentModel(
                            type = DividerType.PRIMARY,
                            padding = DividerHorizontalPadding.PADDING_16
                        )
                    )
                }
            }

        }
        return NewsListViewState(actionBarTitle, list)
    }


    private fun createEventDetailListViewState(list: List<ArticleHeaderModel>): NewsListViewState {
        val components = mutableListOf<UIComponentModel<*>>()

        // The header text is the localized fsNewsTitle string in upper case.
        components.add(
            HeadersListSectionComponentDefaultModel(
                resources.strings.asString(resources.strings.fsNewsTitle).uppercase()
            )
        )
        // Event detail cards always request published text, so each carries a time.
        list.forEach {
            components.add(
                NewsArticleMediumComponentModel(
                    it.id,
                    it.title,
                    it.image,
                    metadata = getMetadata(it, true)
                )
            )
            components.add(
                DividersSeparatorComponentModel(
                    DividerType.PRIMARY,
                    DividerHorizontalPadding.PADDING_16
                )
            )
        }
        // With at least one article, this removes the divider added after the final card.
        components.removeLast()
        return NewsListViewState(actionBarTitle = null, list = components)
    }

    /**
     * Only the first article of a section can be large. It is large when the section has exactly
     * one article, when typeId is 8, or when typeId is 9 and the section has exactly 4 articles.
     * For typeId 9 with 3 articles, the first card is medium.
     */
    private fun getArticleHeaderComponentModel(
        index: Int,
        sectionArticlesCount: Int,
        typeId: Int,
        header: ArticleHeaderModel
    ): UIComponentModel<*> =
        if (index == 0 && (sectionArticlesCount == SINGLE_ITEM_LAYOUT_SIZE || typeId == LAYOUT_4_0_ID || (typeId == LAYOUT_1_3_ID && sectionArticlesCount == MAX_SIZE_LAYOUT_1_3))) {
            // A large card shows no published time; its metadata exists only to show the edited
            // badge.
            val metaData = if (header.editedAt != null) NewsMetadataComponentModel(
                meta = null,
                showBadge = true
            ) else null
            NewsArticleLargeComponentModel(
                id = header.id,
                title = header.title,
                image = header.image,
                metadata = metaData,
                configuration = getConfigurationData(index, typeId)
            )
        } else {
            // Medium cards in sections with typeId 8 or 9 omit the published time; all other types
            // show it.
            val showPublishedText = typeId != LAYOUT_4_0_ID && !(typeId == LAYOUT_1_3_ID)
            NewsArticleMediumComponentModel(
                id = header.id,
                title = header.title,
                image = header.image,
                metadata = getMetadata(header, showPublishedText),
                configuration = getConfigurationData(index, typeId)
            )
        }


    /**
     * The section's typeId and the article's index within the section go into the card
     * configuration.
     */
    private fun getConfigurationData(index: Int, typeId: Int): NewsArticleConfiguration =
        NewsArticleConfiguration(
            layoutSectionId = typeId.toString(),
            position = index,
            sectionType = sectionType
        )

    /**
     * Returns null when there is neither a published time to show nor an edit. The badge is shown
     * only when editedAt is set.
     */
    private fun getMetadata(entity: ArticleHeaderModel, showPublishedText: Boolean): NewsMetadataComponentModel? {
        val metaComponentModel =
            if (showPublishedText) NewsMetaComponentModel(author = null, published = getPublishedText(entity)) else null
        return if (metaComponentModel != null || entity.editedAt != null) NewsMetadataComponentModel(
            meta = metaComponentModel,
            showBadge = entity.editedAt != null
        ) else null
    }

    private fun getPublishedText(entity: ArticleHeaderModel): String {
        // The edit time, when present, replaces the publish time; either one is turned into a
        // string before formatting.
        val time = entity.editedAt?.toString() ?: entity.published.toString()
        return publishedTextFormatter.getPublishedTimeText(time)
    }

    /**
     * These constants are compared with a section's typeId and article count to choose between
     * large and medium cards.
     */
    companion object {
        const val SINGLE_ITEM_LAYOUT_SIZE = 1

        const val LAYOUT_4_0_ID = 8

        const val LAYOUT_1_3_ID = 9
        const val MAX_SIZE_LAYOUT_1_3 = 4
    }
}
