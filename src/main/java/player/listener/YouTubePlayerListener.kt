/*
 * Declares ten player callbacks, each receiving the YouTubePlayer first plus any event value:
 * state, time in seconds, loaded fraction, error, video id, quality or rate. None has a default
 * body, so every implementer must override all ten, even those it ignores.
 */
package player.listener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

public interface YouTubePlayerListener {
    public fun onReady(player: YouTubePlayer)

    public fun onStateChange(player: YouTubePlayer, state: PlayerState)

    public fun onCurrentSecond(player: YouTubePlayer, second: Float)

    public fun onVideoDuration(player: YouTubePlayer, duration: Float)

    public fun onVideoLoadedFraction(player: YouTubePlayer, loadedFraction: Float)

    public fun onError(player: YouTubePlayer, error: PlayerError)

    public fun onVideoId(player: YouTubePlayer, videoId: String)

    public fun onPlaybackQualityChange(player: YouTubePlayer, playbackQuality: PlaybackQuality)

    public fun onPlaybackRateChange(player: YouTubePlayer, playbackRate: PlaybackRate)

    /**
     * onApiChange carries no value beyond the player itself.
     */
    public fun onApiChange(player: YouTubePlayer)
}
