/*
 * Hilt-injected view model for the video detail screen that adds no logic. It passes the saved
 * state handle and news repository provider to the wrapper, typed to the video provider.
 */
package eu.ralravik.news.articledetail.video

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.multiplatform.providers.news.detail.video.NewsVideoViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.news.wrapper.NewsViewModelWrapper
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NewsVideoViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: NewsRepositoryProvider,
) :
    NewsViewModelWrapper<NewsVideoViewStateProvider>(
        saveState,
        repositoryProvider,
    )
