/*
 * Posts a notification only when the notification permission is granted, may speak its TTS
 * message, and, for positive sport ids, checks soon after whether the system kept it. The
 * notification comes from NotificationFactory and is posted with the data's notificationId as tag
 * and 0 as id. The later scan of active notifications looks for that same tag and id pair. The
 * check runs in a detached coroutine, so notify returns before any analytics are sent.
 */
package eu.ralravik.notification.notifier

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal
import eu.ralravik.notification.notificationTTS.TTSPlayer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotifierEvent(
    context: Context,
    private val notificationFactory: NotificationFactory,
    private val ttsPlayer: TTSPlayer,
    private val analytics: Analytics,
    private val nonFatal: NonFatal,
    private val notificationManager: NotificationManager = context
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    @SuppressLint("InlinedApi")
    fun notify(
        context: Context,
        notificationDataCustom: NotificationDataCustom,
        sportId: Int = 0,
    ) {
        // When the permission is denied nothing else happens: no notification, no speech and no
        // tracking.
        if (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val notification = notificationFactory
                .create(context, notificationDataCustom)
            // The tag and id 0 identify the notification, so posting again with the same
            // notificationId replaces the earlier one instead of adding another.
            notificationManager.notify(
                notificationDataCustom.notificationId,
                0,
                notification
            )

            if (notificationDataCustom.willPlayTts) {
                // Both speech callbacks are empty, so the end of playback and playback errors go
                // unobserved.
                ttsPlayer.speak(notificationDataCustom.messageTTS, {}, {})
            }
            // Only a positive sport id starts the check; the default 0 skips it.
            if (sportId > 0) {
                reportNotificationNotShown(
                    tag = notificationDataCustom.notificationId,
                    id = 0,
                    sportId = sportId,
                )
            }
        }
    }

    // Tracks the case when the posted notification is not among the active ones (dropped by the system).
    private fun reportNotificationNotShown(tag: String, id: Int, sportId: Int) {
        CoroutineScope(dispatcher).launch {
            // The lookup waits 500 ms, so it runs after the post has gone out rather than at the
            // same moment.
            delay(500L)
            try {
                val notifications = notificationManager.activeNotifications
                if (notifications != null) {
                    notifications.firstOrNull { statusBarNotification ->
                        statusBarNotification.id == id
                                && statusBarNotification.tag == tag
                    }.also { statusBarNotification ->
                        if (statusBarNotification == null) {
                            analytics.setEventParameter(
                                AnalyticsEvent.Key.SPORT_ID,
                                sportId
                            )
                            // COUNT is the number of notifications active when the check runs, for
                            // example 5 if five others are showing while this one is missing.
                            analytics.setEventParameter(
                                AnalyticsEvent.Key.COUNT,
                                notifications.size
                            )
                            analytics.trackEvent(AnalyticsEvent.Type.NOTIFICATION_MAX)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from reading active notifications or from tracking is reported as
                // non-fatal, and the coroutine then ends.
                nonFatal.report(e)
            }
        }
    }
}
