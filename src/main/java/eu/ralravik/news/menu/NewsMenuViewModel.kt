package eu.ralravik.news.menu

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.news.menu.NewsMenuViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider

/**
 * Adapts the Android SavedStateHandle into the wrapper type the shared provider expects.
 */
class NewsMenuViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: NewsRepositoryProvider
) : NewsMenuViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider
)
