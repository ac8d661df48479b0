/*
 * Keeps view state providers for this ViewModel's lifetime, one per string key, each built lazily
 * by a caller-supplied factory from the saved state handle and the repository provider.
 */
package eu.ralravik.news.wrapper

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider

open class NewsViewModelWrapper<VIEW_STATE_PROVIDER : ViewStateProvider<*, *>>
constructor(
    private val saveState: SavedStateHandle,
    private val repositoryProvider: NewsRepositoryProvider,
) : ViewModel() {
    private val viewStateProvidersMap = mutableMapOf<String, VIEW_STATE_PROVIDER>()

    fun getViewStateProvider(
        viewStateProviderFactory: (SavedStateHandle, NewsRepositoryProvider) -> VIEW_STATE_PROVIDER,
        key: String,
    ): VIEW_STATE_PROVIDER =
        viewStateProvidersMap.getOrPut(key) {
            viewStateProviderFactory(saveState, repositoryProvider)
        }

    override fun onCleared() {
        viewStateProvidersMap.clear()
        super.onCleared()
    }
}
