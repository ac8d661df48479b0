/*
 * Contract for playing one event's audio commentary and for the parts of its notification.
 * Playback state can be read directly, collected from audioCommentsFlow, or observed with an
 * Observer bound to a LifecycleOwner. The texts, icons, channel, action name and two
 * PendingIntents give what a notification needs.
 */
package eu.ralravik.core

import android.app.PendingIntent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsData
import kotlinx.coroutines.flow.Flow

/**
 * Plays an event's audio commentary in the background and describes its notification.
 */
interface AudioCommentsManager {
    fun play(eventId: String, participantNameHome: String, participantNameAway: String, audioCommentUrl: String)

    fun stop()

    fun stop(eventId: String)

    fun eraseAudioCommentData()

    val audioCommentsFlow: Flow<AudioCommentsData>

    val isPlaying: Boolean

    /**
     * Checks one given event, whereas the isPlaying property takes no event.
     */
    fun isPlaying(eventId: String): Boolean

    val audioCommentUrl: String?

    val eventPlaying: String?

    val notificationText: String

    val notificationTitle: String

    val stopAudioCommentText: String

    fun observeDataChanges(lifecycleOwner: LifecycleOwner, observer: Observer<in AudioCommentsData>)

    val notificationIcon: Int

    val notificationBadgeIcon: Int

    val stopAudioCommentIcon: Int

    val audioCommentsNotificationChannel: String

    val stopAudioCommentsActionName: String

    fun getOnClickNotificationIntent(notificationId: Long): PendingIntent

    fun getOnStopAudioCommentIntent(): PendingIntent
}
