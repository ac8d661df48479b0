/*
 * Hilt-provided view model that only passes the injected repository provider to
 * NewsTrendingViewStateProvider, which supplies all of its state and behaviour.
 */
package eu.ralravik.news.trending

import eu.ralravik.multiplatform.providers.news.trending.NewsTrendingViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NewsTrendingViewModel @Inject constructor(
    repositoryProvider: NewsRepositoryProvider,
): NewsTrendingViewStateProvider(repositoryProvider) {
}
