/*
 * Holds one notification button: its icon resource, its label and the PendingIntent fired on tap.
 */
package eu.ralravik.notification.notifier

import android.app.PendingIntent

data class NotificationDataAction (
    val iconResId: Int,
    val text: String,
    val intent: PendingIntent
)
