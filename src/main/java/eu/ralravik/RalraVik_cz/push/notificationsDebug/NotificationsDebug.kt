package eu.ralravik.RalraVik_cz.push.notificationsDebug

import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper

import kotlinx.coroutines.Job

/**
 * Used to check notifications on the device
 */
interface NotificationsDebug {

    /**
     * @return list of notifications received from server.
     */
    fun getNotifications(): List<NotificationsDebugInfo>

    /**
     * To listen for received notifications
     */
    fun onNotificationReceived(remoteMessage: RemoteMessageWrapper): Job

    /**
     * To change delay in millis before sending the notification.
     *
     * @param delay time in millis, if set to 0, notification will be processed immediately.
     */
    fun setDelayForSendingNotification(delay: Long)

    /**
     * Simulates receiving notification using data from given notification
     */
    fun sendNotification(
        remoteMessage: RemoteMessageWrapper,
        clearReceivedIncident: Boolean = false
    )

    /**
     * Simulates receiving notification using given data
     */
    fun sendNotification(data: Map<String, String>, clearReceivedIncident: Boolean = false)
}
