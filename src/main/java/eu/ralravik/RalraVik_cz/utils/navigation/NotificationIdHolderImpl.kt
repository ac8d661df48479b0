/*
 * Remembers which push-notification ids have already been handled, so an intent delivered again
 * does not repeat its navigation. The id is read from a settings bundle inside the intent, but
 * only when the intent also carries a fragment, sport or tab navigation extra.
 * hasPendingPushNotification reports a valid id that is not yet in the set,
 * setPendingPushNotificationId adds it, and the save and restore methods carry the set across
 * activity recreation.
 */
package eu.ralravik.RalraVik_cz.utils.navigation

import android.content.Intent
import android.os.Bundle
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger

class NotificationIdHolderImpl(
    private val logger: Logger
) : NotificationIdHolder {
    /**
     * mutableSetOf keeps insertion order, so this creation-time seed stays first() for the life of
     * the holder.
     */
    private val lastNotificationIds: MutableSet<Long> = mutableSetOf(System.currentTimeMillis())

    /**
     * Returns the live set itself, so callers that read or change it act on this holder's state.
     */
    override fun getLastNotificationIds(): MutableSet<Long> = lastNotificationIds

    private fun extractPendingNotificationIdFrom(intent: Intent?): Long {
        if (intent == null) return INVALID_NOTIFICATION_ID
        val notificationIdBundle =
            if (
                (intent.hasExtra("FRAGMENT_ARGUMENTS_BUNDLE") ||
                    intent.hasExtra("ARG_CHANGE_SPORT") ||
                    intent.hasExtra("ARG_CHANGE_TAB")) &&
                intent.hasExtra("ACTIVITY_SETTINGS_BUNDLE")
            ) {
                intent.getBundleExtra("ACTIVITY_SETTINGS_BUNDLE")
            } else null

        // Bundle.getLong yields 0 when the key is absent, so a settings bundle without an id gives
        // 0 rather than -1.
        return notificationIdBundle?.getLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID") ?: INVALID_NOTIFICATION_ID
    }

    override fun hasPendingPushNotification(intent: Intent): Boolean {
        val notificationId = extractPendingNotificationIdFrom(intent)
        logger.log(Level.DEBUG) { it.log("(${this@NotificationIdHolderImpl.hashCode()}) PendingPushNotification check, notificationId: $notificationId lastNotificationId: $lastNotificationIds") }
        // With ids {5, 7} held, id 8 is pending, while 7 or -1 is not.
        return notificationId != INVALID_NOTIFICATION_ID &&
            !lastNotificationIds.contains(notificationId)
    }

    override fun onRestoreInstanceState(state: Bundle) {
        val before = lastNotificationIds.toSet()
        state.getLongArray("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID")?.let {
            // Merges rather than replaces, so this instance's own seed stays, and duplicate ids
            // collapse in the set.
            lastNotificationIds.addAll(it.toSet())
        }
        logger.log(Level.DEBUG) { it.log("(${this@NotificationIdHolderImpl.hashCode()}) onRestoreInstanceState: $before => $lastNotificationIds") }
    }

    override fun setPendingPushNotificationId(intent: Intent) {
        val before = lastNotificationIds.toSet()
        lastNotificationIds.add(extractPendingNotificationIdFrom(intent))
        logger.log(Level.DEBUG) { it.log("(${this@NotificationIdHolderImpl.hashCode()}) setPendingPushNotificationId: $before => $lastNotificationIds") }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLongArray("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", lastNotificationIds.toLongArray())
    }

    companion object {
        private const val INVALID_NOTIFICATION_ID = -1L
    }
}
