/*
 * Implements the notification callbacks. It builds the mute action attached to an event
 * notification and records a muted event. The action's label comes from Translate and its intent
 * from NotificationMuteReceiver for the given event id. Muting goes through the
 * NotificationsDisabledWrapper.getInstance() accessor, the same accessor PushModule uses when it
 * builds PushImpl.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper
import eu.ralravik.core.translate.Translate
import eu.ralravik.notification.NotificationCallbacks
import eu.ralravik.notification.actions.NotificationMuteReceiver
import eu.ralravik.notification.notifier.NotificationDataAction

class NotificationCallbacksImpl constructor(
    private val context: Context,
    private val translate: Translate
    ) : NotificationCallbacks {

    override fun createMuteAction(eventId: String): NotificationDataAction =
        NotificationDataAction(
            R.drawable.icon_04_notification_off,
            translate.get(R.string.PHP_TRANS_PORTABLE_ACTION_NOTIFICATIONS_DISABLE),
            NotificationMuteReceiver.createIntent(
                context,
                eventId
            )
        )

    /**
     * sportId and challengeType are passed through unchanged with the event id, and nothing here
     * checks them.
     */
    override fun muteEvent(eventId: String, sportId: Int, challengeType: Int) {
        NotificationsDisabledWrapper.getInstance().disableEvent(eventId, sportId, challengeType)
    }
}
