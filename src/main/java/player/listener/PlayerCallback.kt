/*
 * One-method callback interface that receives a YouTubePlayer instance.
 */
package player.listener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

public interface PlayerCallback {
    public fun onPlayerEvent(player: YouTubePlayer)
}
