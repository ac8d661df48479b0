package player.listener

import player.YouTubePlayer

/**
 * Callback that receives the player the event concerns.
 */
public interface PlayerCallback {
    public fun onPlayerEvent(player: YouTubePlayer)
}
