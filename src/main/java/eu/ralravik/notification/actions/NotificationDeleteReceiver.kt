/*
 * Handles broadcasts carrying an event id by removing that event's stored notification from
 * StorageEventData; createIntent only builds the explicit Intent and leaves any PendingIntent
 * wrapping to the caller.
 */
package eu.ralravik.notification.actions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.notification.dataCustom.StorageEventData
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
open class NotificationDeleteReceiver: Hilt_NotificationDeleteReceiver() {

    companion object{
        private const val EVENT_ID = "eventId"

        fun createIntent(context: Context, eventId: String): Intent =
            IntentFactory.create(context, NotificationDeleteReceiver::class.java)
            .apply {
                putExtra(EVENT_ID, eventId)
            }
    }

    @Inject
    lateinit var storageEventData: StorageEventData

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt base class injects storageEventData here, so this call must run before the
        // field is read.
        super.onReceive(context, intent)
        val eventId = intent?.getStringExtra(EVENT_ID)
        // A null intent or a missing extra does nothing.
        if (eventId != null){
            storageEventData.removeNotification(eventId)
        }
    }
}
