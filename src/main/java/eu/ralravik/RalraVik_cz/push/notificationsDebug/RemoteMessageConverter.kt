package eu.ralravik.RalraVik_cz.push.notificationsDebug

import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper

/**
 * Turns push messages into text and back, so the notifications debug screen can store and replay
 * them.
 */
interface RemoteMessageConverter {

    fun convertToMessage(stringMessage: String): RemoteMessageWrapper

    fun convertToString(remoteMessage: RemoteMessageWrapper): String
}
