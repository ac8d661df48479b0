/*
 * Carries out the user actions of the news video screen. Opening the player first stops audio
 * comments and then starts the given intent. Refresh sends a Refresh event, carrying the caller's
 * network manager and coroutine scope, to the view state provider.
 */
package eu.ralravik.news.articledetail.video

import android.content.Context
import android.content.Intent
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.common.EmptyStateManager.ViewEvent
import eu.ralravik.multiplatform.providers.news.detail.video.NewsVideoViewState
import kotlinx.coroutines.CoroutineScope

class NewsVideoActions(
    private val viewStateProvider: ViewStateProvider<Response<NewsVideoViewState>, ViewEvent>,
    private val audioCommentsManager: AudioCommentsManager,
) {
    fun openVideoPlayer(context: Context, intent: Intent) {
        // Audio comments are stopped before the player activity starts, so both do not play at
        // once.
        audioCommentsManager.stop()
        context.startActivity(intent)
    }

    fun refresh(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        viewStateProvider.changeState(ViewEvent.Refresh(networkStateManager, coroutineScope))
    }
}
