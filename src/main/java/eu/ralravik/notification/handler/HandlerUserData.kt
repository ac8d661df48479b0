/*
 * Handles LSID pushes. It always reports valid and never logs. process only forwards the config's
 * hash to processUserData and posts no notification.
 */
package eu.ralravik.notification.handler

import android.content.Context

class HandlerUserData(
    private val processUserData: (String) -> Unit
) : Handler {

    override fun isValid(notificationConfig: NotificationConfig) = ValidatorData(true)

    override fun isAccepted(notificationConfig: NotificationConfig) = notificationConfig.type == "LSID"

    override fun process(context: Context, notificationConfig: NotificationConfig, data: ValidatorData) =
        processUserData(notificationConfig.hash)
}
