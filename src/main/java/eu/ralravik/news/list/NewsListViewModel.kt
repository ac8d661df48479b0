package eu.ralravik.news.list

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.news.list.NewsListType
import eu.ralravik.multiplatform.providers.news.list.NewsListViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider

/**
 * The list type is written into the wrapper on every construction, before the base provider
 * receives it, so this screen requests NewsTopicPage.
 */
public class NewsListViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: NewsRepositoryProvider,
) : NewsListViewStateProvider(
    SaveStateWrapperImpl(saveState).apply {
        set("ARG_NEWS_LIST_TYPE", NewsListType.NewsTopicPage)
    },
    repositoryProvider,
)
