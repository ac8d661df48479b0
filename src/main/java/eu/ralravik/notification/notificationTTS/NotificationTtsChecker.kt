/*
 * Decides whether a notification's text should be spoken. Cheap checks run first and the
 * audio-output check runs last. In order: text present, TTS enabled in settings and the
 * notification shown; app notifications enabled; on API 26 and up, the TTS channel existing and
 * not set to none; startTime within a window around now; and finally the audio type checker, using
 * the type resolved from the stored setting id. Settings are read through provider lambdas on
 * every call, so changes apply without rebuilding this object.
 */
package eu.ralravik.notification.notificationTTS

import android.annotation.SuppressLint
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import eu.ralravik.multiplatform.time.CurrentTime

class NotificationTtsChecker(
    private val notificationManager: NotificationManagerCompat,
    private val settingsTextToSpeechProvider: () -> Boolean,
    private val settingsTextToSpeechTypeProvider: () -> Int,
    private val currentTime: CurrentTime,
    private val audioTypeChecker: AudioTypeChecker,
    private val sdkVersion: Int = Build.VERSION.SDK_INT,
) {
    @SuppressLint("NewApi")
    fun willPlay(text: String?, startTime: Long, isNotificationShown: Boolean): Boolean {
        if (text.isNullOrEmpty() || !settingsTextToSpeechProvider() || !isNotificationShown) {
            return false
        }

        if (!notificationManager.areNotificationsEnabled()) {
            return false
        }

        if (sdkVersion >= Build.VERSION_CODES.O) {
            // A missing channel is treated the same as one set to IMPORTANCE_NONE.
            val ch =
                notificationManager.getNotificationChannel("ralravik-sport-channel-id-tts")
            if (ch == null || NotificationManagerCompat.IMPORTANCE_NONE == ch.importance) { // channel disabled
                return false
            }
        }

        val currentTimeUTCMillis = currentTime.currentTimeUTCMillis
        val backTime = currentTimeUTCMillis - TIME_TTS_VALID_BEFORE_MS
        val foreTime = currentTimeUTCMillis + TIME_TTS_VALID_AFTER_MS
        // With now at 1,000,000,000 ms the window is 998,200,000 to 1,000,600,000. A startTime of
        // 0 skips the window check entirely.
        if ((startTime < backTime || startTime > foreTime) && startTime != 0L) {
            return false
        }

        return audioTypeChecker.canPlay(
            TextToSpeechAudioType.getByIdent(settingsTextToSpeechTypeProvider())
        )
    }

    private companion object {
        /**
         * Speech is allowed for times up to 30 minutes in the past and 10 minutes in the future.
         */
        const val TIME_TTS_VALID_BEFORE_MS = 30L * 60L * 1000L
        const val TIME_TTS_VALID_AFTER_MS = 10L * 60L * 1000L
    }
}
