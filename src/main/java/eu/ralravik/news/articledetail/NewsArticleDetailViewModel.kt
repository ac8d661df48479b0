/*
 * Provides the Hilt-injected Android ViewModel for the article detail screen by handing injected
 * settings to the shared NewsArticleDetailViewStateProvider.
 */
package eu.ralravik.news.articledetail

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.news.detail.NewsArticleDetailViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.news.qualifiers.DisabledSocialTypes
import eu.ralravik.news.qualifiers.SupportedBBTags
import eu.ralravik.news.qualifiers.SupportedSocialTypes
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * SavedStateHandle is wrapped in SaveStateWrapperImpl before it reaches the provider. The CDN URL
 * is passed as a lambda, so config is read each time the provider calls it, not once at
 * construction.
 */
@HiltViewModel
class NewsArticleDetailViewModel @Inject constructor(
    saveState: SavedStateHandle,
    @SupportedBBTags supportedBBTags: List<String>,
    @SupportedSocialTypes supportedSocialTypes: List<String>,
    @DisabledSocialTypes disabledSocialTypes: List<String>,
    repositoryProvider: NewsRepositoryProvider,
    config: Config,
) : NewsArticleDetailViewStateProvider(
    saveStateWrapper = SaveStateWrapperImpl(saveState),
    supportedBBTags = supportedBBTags,
    supportedSocialTypes = supportedSocialTypes,
    disabledSocialTypes = disabledSocialTypes,
    repositoryProvider = repositoryProvider,
    newsCdnUrlGetter = { config.network.urls.newsImagesCdnUrl.get() },
)
