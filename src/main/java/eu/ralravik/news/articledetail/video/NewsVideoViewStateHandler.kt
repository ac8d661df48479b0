/*
 * Shows the news video detail. It gets a view state provider from the view model, seeded with
 * values from the loading model, and passes it to the generic ViewStateHandler. The handler shows
 * the loading model as a skeleton until the loaded state's video component replaces it. Refresh
 * and player launch are routed through NewsVideoActions.
 */
package eu.ralravik.news.articledetail.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateHandle
import androidx.hilt.navigation.compose.hiltViewModel
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.core.ui.compose.viewstate.ViewStateHandler
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.components.news.NewsVideoLoadingComponentModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.news.detail.video.NewsVideoViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.news.components.news.NewsVideoComponent

@Composable
fun NewsVideoViewStateHandler(
    networkStateManager: NetworkStateManager,
    model: NewsVideoLoadingComponentModel,
    audioCommentsManager: AudioCommentsManager,
    newsVideoViewModel: NewsVideoViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    // Remembered per model. When invoked, it writes the video id, the description as alt text and
    // the credit as source into the saved state handle, then builds the provider around that same
    // handle.
    val factory = remember(model) {
        { saveStateHandle: SavedStateHandle, repositoryProvider: NewsRepositoryProvider ->
            with(saveStateHandle) {
                set("ARG_NEWS_VIDEO_ID", model.videoId)
                set("ARG_NEWS_VIDEO_ALT_TEXT", model.mediaMetaDataComponentModel.description)
                set("ARG_NEWS_VIDEO_SOURCE", model.mediaMetaDataComponentModel.credit)
            }
            NewsVideoViewStateProvider(SaveStateWrapperImpl(saveStateHandle), repositoryProvider)
        }
    }

    val viewStateProvider =
        newsVideoViewModel.getViewStateProvider(factory, key = model.videoId)


    // Rebuilt on each recomposition, which loses nothing because it holds only the provider and
    // the audio manager.
    val actions: NewsVideoActions = NewsVideoActions(
        viewStateProvider, audioCommentsManager
    )

    ViewStateHandler(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        onRefresh = { manager, coroutineScope ->
            actions.refresh(manager, coroutineScope)
        },
        Content = { viewState, onRefresh ->
            NewsVideoComponent(
                newsVideoComponentModel = viewState.newsVideoComponentModel,
                onRefresh = onRefresh
            ) { intent -> actions.openVideoPlayer(context, intent) }
        },
        Skeleton = {
            NewsVideoComponent(newsVideoComponentModel = model)
        }
    )
}
