package eu.ralravik.news.articledetail.video

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.multiplatform.providers.news.detail.video.NewsVideoViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.news.wrapper.NewsViewModelWrapper

/**
 * Only fixes the wrapper's provider type to NewsVideoViewStateProvider; it adds no members of its
 * own.
 */
class NewsVideoViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: NewsRepositoryProvider,
) :
    NewsViewModelWrapper<NewsVideoViewStateProvider>(
        saveState,
        repositoryProvider,
    )
