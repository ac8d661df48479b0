/*
 * Latest title, optional time and two optional image URLs stored for one notification event id.
 */
package eu.ralravik.notification.database

data class NotificationLastData (
    val notificationEventId: String,
    val title: String,
    val time: Long?,
    val imageType: Long,
    val imageUrl1: String?,
    val imageUrl2: String?,
)
