/*
 * One receivedIncident row: incident id, notification id and a time from the DAO's clock.
 */
package eu.ralravik.notification.database

data class ReceivedIncident(
    val incidentId: String,
    val notificationId: String,
    val time: Long
)
