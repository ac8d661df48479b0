package eu.ralravik.core.mobileServices.push

/**
 * Receives what the push service delivers.
 */
interface PushServiceCallback {
    fun onMessageReceived(remoteMessageWrapper: RemoteMessageWrapper)

    fun onNewToken(token: String)
}
