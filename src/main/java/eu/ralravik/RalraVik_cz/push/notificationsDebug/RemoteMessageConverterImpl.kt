/*
 * Converts push messages to and from JSON strings with Gson, building a new Gson instance on every
 * call.
 */
package eu.ralravik.RalraVik_cz.push.notificationsDebug

import com.google.gson.Gson
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper

class RemoteMessageConverterImpl : RemoteMessageConverter {

    override fun convertToMessage(stringMessage: String): RemoteMessageWrapper {
        // Any exception while parsing yields RemoteMessageWrapper.EMPTY instead of being thrown to
        // the caller.
        return try {
            Gson().fromJson(stringMessage, RemoteMessageWrapper::class.java)
        } catch (e: Exception) {
            RemoteMessageWrapper.EMPTY
        }
    }

    override fun convertToString(remoteMessage: RemoteMessageWrapper): String {
        return Gson().toJson(remoteMessage)
    }
}
