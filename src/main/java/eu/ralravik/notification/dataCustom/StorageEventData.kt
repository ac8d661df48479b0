/*
 * Wraps NotificationsDao for the event factory, keeping incidents (texts per event), a separate
 * set of received incident ids, and one last-data row per event. setIncident writes both an
 * incident and its received mark, while removeIncident calls only the incident removal; clearing
 * the mark is the separate removeReceivedIncident call.
 */
package eu.ralravik.notification.dataCustom

import eu.ralravik.notification.database.NotificationIncident
import eu.ralravik.notification.database.NotificationLastData
import eu.ralravik.notification.database.NotificationsDao

class StorageEventData(
    private val notificationsDao: NotificationsDao
) {

    /**
     * Texts come back in the dao's row order, which decides which one the factory shows first.
     */
    fun getTexts(eventId: String) = notificationsDao.getEventIncidents(eventId)
        .map { it.text }
        .toList()


    /**
     * Removes the incident if it is stored and returns it, otherwise returns null
     */
    fun removeIncident(incidentId: String) = notificationsDao.getIncident(incidentId)
        .takeIf { it != null }
        ?.also { notificationsDao.removeIncident(incidentId) }

    /**
     * Returns true only when the event had incidents and their removal was requested; when none
     * are stored it returns false without calling the removal.
     */
    fun removeNotification(eventId: String) = notificationsDao.getEventIncidents(eventId)
        .isNotEmpty()
        .takeIf { it }
        ?.also { notificationsDao.removeEventIncidents(eventId) } != null

    /**
     * Acts as an upsert keyed by incident id: an existing row is updated in place, so a repeated
     * id never adds a second text. The received mark, the only use of eventId, is added only with
     * a new row and only if absent.
     */
    fun setIncident(eventId: String, notificationIncident: NotificationIncident) {
        val incident = getIncident(notificationIncident.id)

        if (incident != null) {
            notificationsDao.updateIncident(notificationIncident)
        } else {
            notificationsDao.insertIncident(notificationIncident)
            if (!hasReceivedIncident(notificationIncident.id)) {
                notificationsDao.insertReceivedIncident(notificationIncident.id, eventId)
            }
        }
    }

    fun getIncident(incidentId: String) = notificationsDao.getIncident(incidentId)

    fun getIncidentLast(eventId: String, incidentType: String) =
        notificationsDao.getLastIncidentByType(eventId, incidentType)

    fun getLastData(eventId: String) = notificationsDao.getLastData(eventId)

    fun hasReceivedIncident(incidentId: String): Boolean {
        val query = notificationsDao.getReceivedIncident(incidentId)

        // executeAsOneOrNull gives null when no row matches, so any stored mark counts as
        // received.
        return query.executeAsOneOrNull() != null
    }

    /**
     * Cleans state of incidentId from database
     */
    fun removeReceivedIncident(incidentId: String) =
        notificationsDao.removeReceivedIncident(incidentId)

    fun setLastData(notificationLastData: NotificationLastData) =
        notificationsDao.setLastData(notificationLastData)
}
