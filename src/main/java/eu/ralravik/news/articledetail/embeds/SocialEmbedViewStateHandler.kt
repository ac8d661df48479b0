/*
 * Renders one social embed inside an article through ViewStateHandler. It builds a view state
 * provider whose saved state holds the embed URL, social type and dark-mode flag. It then
 * registers the provider's changeState with SocialEmbedActions, so a shared refreshAll reaches
 * this embed. The URL is both the saved state wrapper's viewModelKey and the extra argument to
 * getViewStateProvider, so embeds with different URLs get separate state.
 */
package eu.ralravik.news.articledetail.embeds

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.viewstate.ViewStateHandler
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.components.embeds.EmptySocialComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedLoadedComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.news.detail.embeds.SocialEmbedViewState
import eu.ralravik.multiplatform.providers.news.detail.embeds.SocialEmbedViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.news.components.embeds.SocialEmbedComponent

/**
 * socialEmbedActions is meant to be shared by all embeds on the page; the view model defaults to
 * hiltViewModel() for the current owner.
 */
@Composable
fun SocialEmbedViewStateHandler(
    networkStateManager: NetworkStateManager,
    model: SocialEmbedRequestComponentModel,
    socialEmbedActions: SocialEmbedActions,
    socialEmbedViewModel: SocialEmbedViewModel = hiltViewModel()
) {
    // Read during composition, so a system theme change recomposes with a new value and, through
    // the remember keys, a new provider factory.
    val isDarkMode = isSystemInDarkTheme()


    // The provider factory is rebuilt only when the model or the theme changes.
    val viewStateProvider = socialEmbedViewModel.getViewStateProvider(remember(model, isDarkMode) {
        { stateHandler: SavedStateHandle, repositoryProvider: NewsRepositoryProvider ->
            SocialEmbedViewStateProvider(
                SaveStateWrapperImpl(
                    saveState = stateHandler, viewModelKey = model.url
                ).also {
                    // Seeds the wrapper with the request the provider reads back: URL, social type
                    // and the theme flag captured when the factory was built.
                    it.set("ARG_NEWS_EMBED_URL", model.url)
                    it.set("ARG_NEWS_EMBED_SOCIAL_TYPE", model.socialType)
                    it.set("ARG_NEWS_EMBED_IS_DARK_MODE", isDarkMode)
                }, repositoryProvider = repositoryProvider
            )
        }
    }, model.url)

    // Keyed on the URL, so registration runs once per URL instead of on every recomposition.
    LaunchedEffect(model.url) {
        socialEmbedActions.register(model.url, viewStateProvider::changeState)
    }

    // onRefresh is a no-op; refreshing goes through the changeState callback registered above.
    // While loading, the skeleton is a full-width 3:2 placeholder (aspectRatio 1.5) with the same
    // padding.
    ViewStateHandler(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        onRefresh = { _, _ -> },
        Content = componentContent@{ viewState: SocialEmbedViewState, _: () -> Unit ->

            val socialComponentModel = viewState.socialEmbedComponentModel
            // An empty model renders nothing, not even an empty container.
            if (socialComponentModel is EmptySocialComponentModel) return@componentContent

            // Only a loaded model draws UI; any other model type falls to the empty else branch
            // and also renders nothing.
            when (socialComponentModel) {
                is SocialEmbedLoadedComponentModel -> {
                    // Padding is applied at the start, end and bottom but not the top, before
                    // filling the width.
                    SocialEmbedComponent(
                        model = socialComponentModel,
                        navigateToUrl = socialEmbedActions::navigateToExternalUrl,
                        socialType = viewState.socialType,
                        modifier = Modifier
                            .padding(
                                start = SocialEmbedViewStateHandlerStyle.articleDetailPadding,
                                end = SocialEmbedViewStateHandlerStyle.articleDetailPadding,
                                bottom = SocialEmbedViewStateHandlerStyle.articleDetailPadding
                            )
                            .fillMaxWidth()

                    )
                }
                else -> {
                }
            }
        },
        Skeleton = {
            ItemSkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SocialEmbedViewStateHandlerStyle.articleDetailPadding)
                    .aspectRatio(1.5f)
                    .clip(LsTheme.shapes.medium)
            )
        }
    )
}
