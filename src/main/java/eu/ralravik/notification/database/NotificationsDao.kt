/*
 * Stores notification incidents, per-event last data and received-incident records by handing each
 * call to one of three query objects taken from the NotificationDatabase. Most methods map to a
 * single statement. removeEventIncidents and clearOldNotifications each run several statements one
 * after another, with no transaction opened here. All times come from timestampProvider, so
 * received-incident times and the cleanup cutoff share one clock.
 */
package eu.ralravik.notification.database

import app.cash.sqldelight.Query
import eu.ralravik.notification.NotificationDatabase

class NotificationsDao internal constructor(
    database: NotificationDatabase,
    private val timestampProvider: () -> Long = { System.currentTimeMillis() }
) {
    private val notificationIncidentQueries = database.notificationIncidentQueries
    private val notificationLastDataQueries = database.notificationLastDataQueries
    private val receivedIncidentsQueries = database.receivedIncidentsQueries

    fun insertIncident(notificationIncident: NotificationIncident) {
        notificationIncidentQueries.insertIncident(notificationIncident)
    }

    fun getIncident(incidentId: String): NotificationIncident? {
        // executeAsOneOrNull gives null when no row matches and throws if more than one row comes
        // back.
        return notificationIncidentQueries.getIncident(incidentId).executeAsOneOrNull()
    }

    fun getEventIncidents(notificationEventId: String): List<NotificationIncident> {
        return notificationIncidentQueries
            .getEventIncidents(notificationEventId)
            .executeAsList()
    }

    fun removeIncident(incidentId: String) {
        notificationIncidentQueries.removeIncident(incidentId)
    }

    fun removeEventIncidents(notificationEventId: String) {
        // Removes the event's incidents and then its last data as two separate statements.
        notificationIncidentQueries.removeNotification(notificationEventId)
        notificationLastDataQueries.removeLastData(notificationEventId)
    }

    fun updateIncident(notificationIncident: NotificationIncident) {
        // Arguments are passed by position, so their order must match the parameters of
        // updateIncident.
        notificationIncidentQueries.updateIncident(
            notificationIncident.text,
            notificationIncident.type,
            notificationIncident.notificationEventId,
            notificationIncident.id
        )
    }

    fun getLastData(notificationEventId: String): NotificationLastData? {
        return notificationLastDataQueries
            .getLastData(notificationEventId)
            .executeAsOneOrNull()
    }

    fun setLastData(notificationLastData: NotificationLastData) {
        notificationLastDataQueries.setLastData(notificationLastData)
    }

    fun getLastIncidentByType(notificationEventId: String, type: String): NotificationIncident? {
        return notificationIncidentQueries
            .getLastIncidentByType(notificationEventId, type)
            .executeAsOneOrNull()
    }

    fun clearOldNotifications() {
        // 1000 × 60 × 60 × 24 × 7 = 604,800,000 ms, which is seven days; a provider value of
        // 1,000,000,000 gives a cutoff of 395,200,000.
        val weekInMillis = 1000L * 60 * 60 * 24 * 7
        val timestamp = timestampProvider() - weekInMillis

        // The same cutoff is applied to all three tables in turn; receivedIncident deletes only
        // rows whose time is strictly below it.
        receivedIncidentsQueries.removeIncidentsOlderThanTimestamp(timestamp)

        notificationIncidentQueries.removeIncidentsOlderThanTimestamp(timestamp)

        notificationLastDataQueries.removeDataOlderThanTimestamp(timestamp)
    }

    fun insertReceivedIncident(incidentId: String, notificationEventId: String) {
        receivedIncidentsQueries.insertReceivedIncident(
            ReceivedIncident(incidentId, notificationEventId, timestampProvider())
        )
    }

    fun removeReceivedIncident(incidentId: String) {
        receivedIncidentsQueries.removeReceivedIncident(incidentId)
    }

    // Returns the unexecuted Query, so callers can run it or register for changes to the
    // receivedIncident table.
    fun getReceivedIncident(incidentId: String): Query<ReceivedIncident> =
        receivedIncidentsQueries.getReceivedIncident(incidentId)
}
