package eu.ralravik.RalraVik_cz.view.developer.notificationsDebug

import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper

/**
 * The detail text (HTML) shown for one received push message in the notifications debug list.
 */
interface NotificationsDebugTextInfoDetailProvider {
    fun getText(remoteMessage: RemoteMessageWrapper): String
}
