/*
 * Mutes an event from a notification action: createIntent wraps an explicit, action-tagged intent
 * carrying the event id in a broadcast PendingIntent, and onReceive mutes the event through
 * MuteManager, cancels the shown notification and removes its stored copy.
 */
package eu.ralravik.notification.actions

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.multiplatform.time.MidnightResolver
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.notification.dataCustom.StorageEventData
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
open class NotificationMuteReceiver: Hilt_NotificationMuteReceiver() {

    companion object{
        private const val ACTION_NAME = "eu.ralravik.NotificationMute"
        private const val EVENT_ID = "eventId"
        private const val TIME_TO_DISABLE_END_FROM_ACTION = 604800 // 1 week in seconds

        fun createIntent(context: Context, eventId: String): PendingIntent =
            IntentFactory.create(context, NotificationMuteReceiver::class.java)
            .apply {
                action = ACTION_NAME
                putExtra(EVENT_ID, eventId)
            }.let{ intent ->
                PendingIntentFactory.createBroadcast(
                    context,
                    PendingIntentFactory.getRequestCodeBroadcastMute(eventId),
                    intent
                )
            }
    }

    @Inject
    lateinit var storageEventData: StorageEventData

    @Inject
    lateinit var muteManager: MuteManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt injects the fields in the base onReceive, so super runs first.
        super.onReceive(context, intent)
        val eventId = intent?.getStringExtra(EVENT_ID)
        if (eventId != null){
            // Mute type 0 ends one week after the resolved UTC midnight; if that midnight is
            // 1,000,000 seconds, the end is 1,604,800.
            muteManager.muteEvent(
                eventId,
                0,
                MidnightResolver.getUTCMidnightSecondsFromCurrentTime(ServerTime) + TIME_TO_DISABLE_END_FROM_ACTION
            )
            // Without a context only the cancel is skipped; muting and storage removal still
            // happen.
            if (context != null) {
                NotificationManagerCompat.from(context).cancel(eventId, 0)
            }
            storageEventData.removeNotification(eventId)
        }
    }


}
