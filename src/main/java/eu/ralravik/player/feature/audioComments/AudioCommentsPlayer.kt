package eu.ralravik.player.feature.audioComments

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

/**
 * Plays the live audio commentary stream of an event for [AudioCommentsService] and builds the
 * service's notification.
 */
interface AudioCommentsPlayer {
    fun initializePlayer(context: Context)

    fun isInitialized(): Boolean

    fun play(context: Context, audioCommentUrl: String)

    fun pause()

    fun stop()

    fun getPlayerNotification(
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
    ): Notification
}
