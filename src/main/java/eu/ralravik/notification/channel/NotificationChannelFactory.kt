/*
 * Wraps the NotificationChannel constructor so the helper can have channel creation supplied to
 * it, passing the ID, name and importance through unchanged.
 */
package eu.ralravik.notification.channel

import android.app.NotificationChannel

object NotificationChannelFactory {
    fun create(
        channelId: String?,
        channelName: String,
        importance: Int
    ): NotificationChannel{
        return NotificationChannel(
            channelId,
            channelName,
            importance
        )
    }
}
