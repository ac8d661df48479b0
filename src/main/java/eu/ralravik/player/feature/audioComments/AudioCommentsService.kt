/*
 * Foreground service that plays the audio comment URL held by AudioCommentsManager and shows the
 * player notification. onCreate enters the foreground at once and creates the player. Each start
 * command either stops the service, when it carries the stop action or no URL is set, or restarts
 * playback of the current URL. A stop request made while an event is playing is logged to
 * analytics. onDestroy erases the manager's data and releases the player.
 */
package eu.ralravik.player.feature.audioComments

import android.app.Notification
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

import javax.inject.Inject

@AndroidEntryPoint
class AudioCommentsService : Hilt_AudioCommentsService() {

    private companion object {
        @Deprecated("This constant doesn't have to 'live' here, but it must be unique across this and 'main' app")
        private const val FOREGROUND_SERVICE_ID = 5545987
    }

    /**
     * False right after onCreate so the first start command does not post the notification
     * onCreate just posted; later commands repost it with the manager's current data.
     */
    private var callStartForeground = false

    @Inject
    lateinit var audioCommentsManager: AudioCommentsManager

    @Inject
    lateinit var audioCommentsPlayer: AudioCommentsPlayer

    @Inject
    lateinit var analytics: Analytics

    private fun getAudioCommentNotification(): Notification = audioCommentsPlayer.getPlayerNotification(
        this,
        audioCommentsManager.audioCommentsNotificationChannel,
        audioCommentsManager.notificationIcon,
        audioCommentsManager.notificationTitle,
        audioCommentsManager.notificationText,
        audioCommentsManager.getOnClickNotificationIntent(System.nanoTime()),
        audioCommentsManager.notificationBadgeIcon,
        audioCommentsManager.stopAudioCommentIcon,
        audioCommentsManager.stopAudioCommentText,
        audioCommentsManager.getOnStopAudioCommentIntent(),
    )

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        val audioCommentUrl = audioCommentsManager.audioCommentUrl

        // The service shuts down either on an explicit stop action or when there is nothing to
        // play.
        if (intent?.action == audioCommentsManager.stopAudioCommentsActionName ||
            audioCommentUrl.isNullOrEmpty()
        ) {
            val eventPlaying = audioCommentsManager.eventPlaying
            // Analytics is sent only for an explicit stop while an event is playing; a missing URL
            // stops silently.
            if (eventPlaying != null &&
                intent?.action == audioCommentsManager.stopAudioCommentsActionName
            ) {
                analytics.setEventParameter(
                        AnalyticsEvent.Key.TYPE,
                        AnalyticsEvent.AudioCommentsActionType.STOP.name,
                    )
                    .setEventParameter(AnalyticsEvent.Key.EVENT_ID, eventPlaying)
                    .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.PUSH.name)
                    .trackEvent(AnalyticsEvent.Type.AUDIO_COMMENTS)
            }
            stopSelf()
            // NOT_STICKY keeps the system from recreating a service that asked to stop.
            return START_NOT_STICKY
        }

        // Pausing first, then calling play, switches the existing player to the current URL
        // instead of creating a second one.
        audioCommentsPlayer.pause()
        audioCommentsPlayer.play(this, audioCommentUrl)

        if (callStartForeground) {
            startForeground(FOREGROUND_SERVICE_ID, getAudioCommentNotification())
        } else {
            callStartForeground = true
        }

        // STICKY lets the system recreate the service after it is killed, redelivering a null
        // intent, so the manager's stored URL decides whether playback resumes.
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(FOREGROUND_SERVICE_ID, getAudioCommentNotification())
        audioCommentsPlayer.initializePlayer(this)
        callStartForeground = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Manager data is erased before the player is released.
        audioCommentsManager.eraseAudioCommentData()
        audioCommentsPlayer.stop()
    }

}
