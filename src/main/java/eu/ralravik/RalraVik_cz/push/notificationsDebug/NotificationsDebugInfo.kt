/*
 * Pairs a wrapped push message with the server and device times it was received.
 */
package eu.ralravik.RalraVik_cz.push.notificationsDebug

import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper

data class NotificationsDebugInfo(
    val timeReceivedServerUTC: Long,
    val timeReceivedDeviceUTC: Long,
    val remoteMessage: RemoteMessageWrapper
)
