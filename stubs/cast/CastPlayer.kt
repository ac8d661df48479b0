package cast

import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Stands in for ExoPlayer's cast extension player (com.google.android.exoplayer2.ext.cast,
 * not served for ExoPlayer 2.19.1): a [Player] whose state is the media status of the current
 * Cast session's [RemoteMediaClient]. Play, pause, seek and stop are sent to the receiver; the
 * media itself is loaded on the receiver by the caller.
 */
class CastPlayer(private val castContext: CastContext) : SimpleBasePlayer(Looper.getMainLooper()) {

    private var released = false

    private val statusCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() = invalidateState()

        override fun onMetadataUpdated() = invalidateState()
    }

    private var registeredClient: RemoteMediaClient? = null

    init {
        registerClient()
    }

    private val remoteMediaClient: RemoteMediaClient?
        get() = if (released) null else castContext.sessionManager.currentCastSession?.remoteMediaClient

    /**
     * Follows the session's client, which changes when the session is resumed or replaced.
     */
    private fun registerClient() {
        val client = remoteMediaClient
        if (client !== registeredClient) {
            registeredClient?.unregisterCallback(statusCallback)
            client?.registerCallback(statusCallback)
            registeredClient = client
        }
    }

    override fun getState(): State {
        registerClient()
        val client = remoteMediaClient
        val status = client?.mediaStatus
        // These commands leave out setting or changing media items, moving between items and
        // repeat mode, unlike ExoPlayer's CastPlayer, which loads and edits the receiver's queue
        // itself.
        val builder = State.Builder()
            .setAvailableCommands(
                Player.Commands.Builder()
                    .addAll(
                        Player.COMMAND_PLAY_PAUSE,
                        Player.COMMAND_STOP,
                        Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
                        Player.COMMAND_GET_CURRENT_MEDIA_ITEM,
                        Player.COMMAND_GET_TIMELINE,
                        Player.COMMAND_RELEASE,
                    )
                    .build()
            )
        if (client == null || status == null || client.mediaInfo == null) {
            return builder.setPlaybackState(Player.STATE_IDLE).build()
        }
        val playbackState = when (status.playerState) {
            MediaStatus.PLAYER_STATE_BUFFERING, MediaStatus.PLAYER_STATE_LOADING -> Player.STATE_BUFFERING
            MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.PLAYER_STATE_PAUSED -> Player.STATE_READY
            else ->
                if (status.idleReason == MediaStatus.IDLE_REASON_FINISHED) Player.STATE_ENDED else Player.STATE_IDLE
        }
        val durationMs = client.streamDuration
        val isLive = client.isLiveStream
        // The playlist holds at most the receiver's current media, while ExoPlayer's CastPlayer
        // builds its timeline from the whole receiver queue.
        val item = MediaItemData.Builder(client.mediaInfo?.contentId ?: "cast")
            .setDurationUs(if (durationMs > 0 && !isLive) durationMs * 1000 else C.TIME_UNSET)
            .setIsDynamic(isLive)
            .setIsSeekable(status.isMediaCommandSupported(MediaStatus.COMMAND_SEEK))
            .build()
        return builder
            .setPlaylist(listOf(item))
            .setCurrentMediaItemIndex(0)
            .setPlaybackState(playbackState)
            .setPlayWhenReady(
                status.playerState == MediaStatus.PLAYER_STATE_PLAYING ||
                    status.playerState == MediaStatus.PLAYER_STATE_BUFFERING,
                Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE
            )
            .setContentPositionMs { remoteMediaClient?.approximateStreamPosition ?: 0L }
            .build()
    }

    override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
        val client = remoteMediaClient ?: return Futures.immediateVoidFuture()
        if (playWhenReady) client.play() else client.pause()
        return Futures.immediateVoidFuture()
    }

    /**
     * mediaItemIndex is ignored, so a seek stays within the current item, whereas ExoPlayer's
     * CastPlayer jumps to another queue item.
     */
    override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): ListenableFuture<*> {
        remoteMediaClient?.seek(MediaSeekOptions.Builder().setPosition(positionMs.coerceAtLeast(0L)).build())
        return Futures.immediateVoidFuture()
    }

    override fun handleStop(): ListenableFuture<*> {
        remoteMediaClient?.stop()
        return Futures.immediateVoidFuture()
    }

    /**
     * Only stops following the receiver; the remote playback itself is left running.
     */
    override fun handleRelease(): ListenableFuture<*> {
        registeredClient?.unregisterCallback(statusCallback)
        registeredClient = null
        released = true
        return Futures.immediateVoidFuture()
    }
}
