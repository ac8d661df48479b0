package eu.ralravik.news.trending

import eu.ralravik.multiplatform.providers.news.trending.NewsTrendingViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider

/**
 * Adds no behaviour of its own; all state comes from NewsTrendingViewStateProvider.
 */
internal class NewsTrendingViewModel constructor(
    repositoryProvider: NewsRepositoryProvider,
): NewsTrendingViewStateProvider(repositoryProvider) {
}
