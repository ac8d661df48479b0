/*
 * Immutable record of one incident, tied to a notification event id and a time.
 */
package eu.ralravik.notification.database

data class NotificationIncident (
    val id: String,
    val text: String,
    val type: String,
    val notificationEventId: String,
    val time: Long,
)
