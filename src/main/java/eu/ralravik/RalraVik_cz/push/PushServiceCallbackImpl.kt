/*
 * Handles push events. Each incoming message is logged, passed to notifications debug when that is
 * enabled, dropped if it is an AppsFlyer uninstall ping, and otherwise handed to the notification
 * processor. A new token is stored and push enabling is refreshed in a coroutine on the main
 * dispatcher. When the feature is enabled, the token is also sent to AppsFlyer directly on the
 * calling thread, so that update is not ordered with the coroutine.
 */
package eu.ralravik.RalraVik_cz.push

import android.content.Context

import com.appsflyer.AppsFlyerLib

import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebug
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.mobileServices.push.PushServiceCallback
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import eu.ralravik.javalib.push.UserTokenManager
import eu.ralravik.notification.handler.NotificationProcessor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PushServiceCallbackImpl(
    private val notificationProcessor: NotificationProcessor,
    private val userTokenManager: UserTokenManager,
    private val notificationsDebug: NotificationsDebug,
    private val pushFactory: PushFactory,
    private val logger: Logger,
    private val dispatchers: Dispatchers,
    private val debugMode: DebugMode,
    private val config: Config,
    private val applicationContext: Context,
    private val appsFlyerLibFactory: () -> AppsFlyerLib = { AppsFlyerLib.getInstance() },
): PushServiceCallback {

    companion object {
        /**
         * Only the presence of this key in the data payload is checked, never its value.
         */
        const val AF_UNINSTALL = "af-uinstall-tracking"
    }

    override fun onMessageReceived(remoteMessageWrapper: RemoteMessageWrapper) {
        logger.log(Level.DEBUG) { it.log("Push received, payload: $remoteMessageWrapper") }

        // Both the general debug mode and the notifications debug flag must be on.
        if (debugMode.isEnabled && debugMode.isNotificationsDebugEnabled) {
            notificationsDebug.onNotificationReceived(remoteMessageWrapper)
        }

        // Runs after the debug mirror but before processing, so uninstall pings are still recorded
        // in debug mode and never become notifications.
        if (remoteMessageWrapper.data.containsKey(AF_UNINSTALL)) {
            logger.log(Level.DEBUG) { it.log("Push received for AppsFlyer uninstall, payload: $remoteMessageWrapper") }
            return
        }

        // A message with an empty data payload is skipped and gets no log beyond the first one.
        if (remoteMessageWrapper.data.isNotEmpty()) {
            val processed = notificationProcessor.processNotification(applicationContext, remoteMessageWrapper.data)
            if (!processed) {
                logger.log(Level.INFO) { it.log("Push received but not processed, payload: $remoteMessageWrapper") }
            }
        }
    }

    override fun onNewToken(token: String) {
        logger.log(Level.DEBUG) { it.log("New push token received: $token") }

        CoroutineScope(dispatchers.main).launch {
            // setToken runs before enableChanged inside the coroutine, so the refresh sees the new
            // token, and the empty callback ignores its completion.
            userTokenManager.setToken(token)
            pushFactory.enableChanged {
            }
        }

        // uninstall tracking
        if (config.features.appsFlyerEnabled.get()) {
            appsFlyerLibFactory().updateServerUninstallToken(applicationContext, token)
        }
    }

}
