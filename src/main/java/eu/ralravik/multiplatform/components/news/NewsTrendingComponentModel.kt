/*
 * Models trending news as a sealed pair of cases, a header with items or an empty state, so
 * consumers can match exhaustively.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleTrendingComponentModel

/**
 * Model for trending news composable
 */
sealed interface NewsTrendingComponentModel : EmptyConfigUIComponentModel {
    /**
     * Keeps the header and its items together in one case.
     */
    data class Data(
        val headerModel: HeadersListNewsDefaultComponentModel, val items: List<NewsArticleTrendingComponentModel>
    ) : NewsTrendingComponentModel

    /**
     * Carries no data; one shared instance stands for the empty state.
     */
    object EmptyModel : NewsTrendingComponentModel
}
