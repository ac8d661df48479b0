/*
 * A Hilt-injected view model that binds the shared news wrapper to the social embed view state
 * provider type, passing through the saved state handle and the repository provider.
 */
package eu.ralravik.news.articledetail.embeds

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.multiplatform.providers.news.detail.embeds.SocialEmbedViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.news.wrapper.NewsViewModelWrapper
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SocialEmbedViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: NewsRepositoryProvider
) : NewsViewModelWrapper<SocialEmbedViewStateProvider>(saveState, repositoryProvider)
