/*
 * Shows a YouTube video inside Compose by hosting a YouTubePlayerView in an AndroidView, with a
 * shimmer placeholder drawn over it until the video is cued. The player is initialized by hand
 * with native controls turned off. Its listener cues the model's video, clears the loading flag,
 * records the playback second and, on error, removes the view from composition. The playback
 * second survives recreation through saved state. A pin on the enclosing pinnable container keeps
 * the player composed, and the dispose hook releases the player and then the pin.
 */
package eu.ralravik.news.components.embeds

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import eu.ralravik.core.logger.Level
import eu.ralravik.core.ui.compose.logger.LocalLsLogger
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.embeds.EmbedsYouTubeComponentModel
import eu.ralravik.news.R

/**
 * The video comes only from model.videoId, and the caller's modifier gets the placeholder added
 * before it is applied to the hosted view.
 */
@Composable
internal fun EmbedsYouTubeComponent(
    model: EmbedsYouTubeComponentModel,
    modifier: Modifier = Modifier
) {
    val pinnableContainer = LocalPinnableContainer.current
    // Set inside the factory so the dispose hook can reach the created player view and release it.
    var playerView: YouTubePlayerView? = null
    // Last reported playback position in seconds, saved across recreation so a rebuilt player cues
    // from there instead of from 0.
    var playerSecond by rememberSaveable { mutableStateOf(0f) }
    DisposableEffect(Unit) {
        // Pinning asks an enclosing lazy layout to keep this item composed while it is scrolled
        // out, so the player is not torn down. The handle is null when there is no such container.
        val pinnedHandle = pinnableContainer?.pin()
        onDispose {
            // The player is released before the pin so the view is torn down while this item is
            // still held.
            playerView?.release()
            playerView = null
            pinnedHandle?.release()
        }
    }
    // Stays true until the player reports VIDEO_CUED, and while true the shimmer placeholder is
    // drawn.
    val loading = remember { mutableStateOf(true) }
    // Only onError sets this false, which drops the AndroidView from composition and hides the
    // embed for good.
    val isVisibleState = remember { mutableStateOf(true) }
    val logger = LocalLsLogger.current
    if (isVisibleState.value) {
        AndroidView(
            factory = { context ->
                return@AndroidView try {
                    YouTubePlayerView(context).apply {
                        var playerUiController: DefaultPlayerUiController? = null
                        // Turned off so that the explicit initialize call below, with its custom
                        // options, is the one that sets up the player.
                        enableAutomaticInitialization = false
                        playerView = this
                        val listener = object : YouTubePlayerListener {
                            override fun onReady(youTubePlayer: YouTubePlayer) {
                                // Builds the overlay controls only once the player is ready, keeps
                                // their UI hidden at first, installs them, and then cues the saved
                                // second without starting playback. For example, a position of
                                // 42.5 saved before a rotation is cued at 42.5.
                                val controller = DefaultPlayerUiController(this@apply, youTubePlayer)
                                controller.showUi(false)
                                this@apply.setCustomPlayerUi(controller.rootView)
                                playerUiController = controller
                                youTubePlayer.cueVideo(model.videoId, playerSecond)
                            }

                            override fun onApiChange(youTubePlayer: YouTubePlayer) {
                            }

                            override fun onPlaybackQualityChange(
                                youTubePlayer: YouTubePlayer,
                                playbackQuality: PlayerConstants.PlaybackQuality
                            ) {
                            }

                            override fun onPlaybackRateChange(
                                youTubePlayer: YouTubePlayer,
                                playbackRate: PlayerConstants.PlaybackRate
                            ) {
                            }

                            override fun onStateChange(
                                youTubePlayer: YouTubePlayer,
                                state: PlayerConstants.PlayerState
                            ) {
                                if (state == PlayerConstants.PlayerState.VIDEO_CUED) {
                                    loading.value = false
                                }
                                // The overlay's own progress indicator is hidden on every state
                                // change, whether or not the video has cued yet.
                                playerUiController?.rootView
                                    ?.findViewById<View>(R.id.progress)
                                    ?.visibility = View.GONE
                            }

                            override fun onVideoDuration(
                                youTubePlayer: YouTubePlayer,
                                duration: Float
                            ) {
                            }

                            override fun onError(
                                youTubePlayer: YouTubePlayer,
                                error: PlayerConstants.PlayerError
                            ) {
                                isVisibleState.value = false
                            }

                            override fun onCurrentSecond(
                                youTubePlayer: YouTubePlayer,
                                second: Float
                            ) {
                                playerSecond = second
                            }

                            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                            }

                            override fun onVideoLoadedFraction(
                                youTubePlayer: YouTubePlayer,
                                loadedFraction: Float
                            ) {
                            }
                        }

                        initialize(
                            listener,
                            IFramePlayerOptions
                                .Builder()
                                .controls(0)
                                .build(),
                        )
                    }
                } catch (e: Exception) {
                    logger.log(Level.WARNING) {
                        it.log("Could not initialize WebView in YouTube embed component.")
                        it.logExceptionNonFatal(e)
                    }
                    // Fallback blank view so composition continues. No listener is attached, so
                    // loading never clears and the placeholder shimmer stays.
                    View(context)
                }
            },
            modifier = modifier.placeholder(
                visible = loading.value,
                color = LsTheme.colors.core.backgroundSecondary,
                highlight = PlaceholderHighlight.shimmer(highlightColor = LsTheme.colors.core.skeletonShimmerPrimary)
            )
        )
    }
}
