/*
 * Holds at most one ExoPlayer, creates it on demand and plays one audio URL from a media source on
 * endless repeat, and builds the ongoing notification for it. play turns the URL into a media item
 * and source, creates the player if it is null, prepares and starts it, and swaps in one error
 * listener. On any playback error, that listener releases the player, builds a new one and replays
 * the same URL. stop releases the player and clears the reference, so isInitialized turns false
 * and the next play creates a fresh player.
 */
package eu.ralravik.player.feature.audioComments

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSourceFactory

class AudioCommentsPlayerImpl(
    private val simpleExoPlayerCreator: SimpleExoPlayerCreator,
    private val mediaSourceFactory: MediaSourceFactory,
    private val notificationBuilderProvider: NotificationBuilderProvider,
    private val mediaItemBuilder: MediaItem.Builder = MediaItem.Builder(),
) : AudioCommentsPlayer {

    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Tracks the single listener added by the last play so the next play can remove it before
     * adding its own.
     */
    private var errorListener: Player.Listener? = null

    override fun initializePlayer(context: Context) {
        exoPlayer = simpleExoPlayerCreator.create(context)
    }

    override fun isInitialized(): Boolean {
        return exoPlayer != null
    }

    override fun play(context: Context, audioCommentUrl: String) {
        val mediaItem = mediaItemBuilder
            .setUri(audioCommentUrl)
            .build()
        val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
        // The source is built before this check, so a player is only created once the URL has
        // produced a valid media source.
        if(!isInitialized()) {
            initializePlayer(context)
        }
        exoPlayer?.setMediaSource(mediaSource)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true

        //reset player when error occurs
        errorListener?.let { exoPlayer?.removeListener(it) }
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // Each error gives a full teardown and replay of the same URL, which also replaces
                // this listener on the new player.
                restartPlayer(context, audioCommentUrl)
            }
        }
        errorListener = listener
        exoPlayer?.addListener(listener)

        //play on loop
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
    }

    private fun restartPlayer(context: Context, audioCommentUrl: String) {
        // stop clears the reference, so initializePlayer builds a new player and play's check
        // skips creating another one.
        stop()
        initializePlayer(context)
        play(context, audioCommentUrl)
    }

    override fun pause() {
        exoPlayer?.playWhenReady = false
    }

    override fun stop() {
        // Playback is halted before release; afterwards isInitialized reports false.
        pause()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * The notification is ongoing, so users cannot swipe it away, and it carries a single action
     * that sends the stop intent.
     */
    override fun getPlayerNotification(
        context: Context,
        channel: String,
        smallIcon: Int,
        title: String,
        text: String,
        onClickIntent: PendingIntent,
        badgeIcon: Int,
        stopAudioCommentIcon: Int,
        stopAudioCommentText: String,
        onStopAudioCommentIntent: PendingIntent,
    ): Notification =
        notificationBuilderProvider.get(context, channel)
            .setSmallIcon(smallIcon)
            .setOngoing(true)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(onClickIntent)
            .setBadgeIconType(badgeIcon)
            .addAction(stopAudioCommentIcon, stopAudioCommentText, onStopAudioCommentIntent)
            .build()

}
