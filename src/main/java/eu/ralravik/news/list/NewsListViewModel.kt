/*
 * Provides the news list screen state by reusing NewsListViewStateProvider, giving it a
 * saved-state wrapper preset to the topic page list type.
 */
package eu.ralravik.news.list

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.news.list.NewsListType
import eu.ralravik.multiplatform.providers.news.list.NewsListViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The list type is set inside apply, before the superclass constructor runs, so the wrapper
 * already holds it when NewsListViewStateProvider receives it.
 */
@HiltViewModel
public class NewsListViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: NewsRepositoryProvider,
) : NewsListViewStateProvider(
    SaveStateWrapperImpl(saveState).apply {
        set("ARG_NEWS_LIST_TYPE", NewsListType.NewsTopicPage)
    },
    repositoryProvider,
)
