/*
 * Exposes the shared menu view-state provider as a Hilt-injected ViewModel. It hands the provider
 * the saved-state handle, wrapped in SaveStateWrapperImpl, together with the news repository
 * provider.
 */
package eu.ralravik.news.menu

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.news.menu.NewsMenuViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NewsMenuViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: NewsRepositoryProvider
) : NewsMenuViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider
)
