/*
 * Turns a list of trending article headers into a view state. A non-empty list becomes a data
 * model with a localized "most read" header and one card per article. An empty list maps to the
 * shared empty model instead.
 */
package eu.ralravik.multiplatform.providers.news.trending

import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsTrendingComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleTrendingComponentModel
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.model.news.TrendingArticleHeaderModel
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsTrendingViewStateFactory :
    ViewStateFactory<List<TrendingArticleHeaderModel>, EmptyStateManager.State, NewsTrendingViewState>,
    KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so Resources must be registered before create is
     * first called.
     */
    private val resources: Resources by inject()

    override fun create(
        model: List<TrendingArticleHeaderModel>,
        state: EmptyStateManager.State,
    ): NewsTrendingViewState {

        // Empty input yields EmptyModel rather than a header with no cards under it.
        val componentModel = if (model.isNotEmpty()) {
            NewsTrendingComponentModel.Data(
                HeadersListNewsDefaultComponentModel(
                    resources.strings.asString(resources.strings.mostRead),
                ),
                model.map {
                    // One card per header, in input order, copying its id, title and image.
                    NewsArticleTrendingComponentModel(
                        it.id,
                        it.title,
                        it.image,
                    )
                },
            )
        } else {
            NewsTrendingComponentModel.EmptyModel
        }

        return NewsTrendingViewState(
            newsTrendingComponentModel = componentModel,
        )
    }
}
