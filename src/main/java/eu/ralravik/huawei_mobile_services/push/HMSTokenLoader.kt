/*
 * Fetches a push token from the HMS instance-id service on a background coroutine and reports the
 * result to the listener on the main dispatcher. loadToken first asks MobileServicesAvailability
 * whether services are present. If they are not, the listener gets serviceNotAvailable at once,
 * and the callback passed to that check runs whatever Runnable setOnServiceBecomeAvailableListener
 * last stored.
 */
package eu.ralravik.huawei_mobile_services.push

import android.content.Context
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.mobileServices.MobileServicesAvailability
import eu.ralravik.javalib.push.TokenLoader
import eu.ralravik.javalib.push.UserTokenManager
import eu.ralravik.javalib.push.logger.PushLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HMSTokenLoader(
    private val pushLogger: PushLogger,
    private val mobileServicesAvailability: MobileServicesAvailability,
    private val context: Context,
    private val dispatchers: Dispatchers,
    private val logger: Logger
    ) : TokenLoader {

    /**
     * Read each time the availability callback runs, so a value set after loadToken still applies.
     */
    private var onServiceBecomeAvailableListener: Runnable? = null

    @Throws(ApiException::class)
    private fun getToken(context: Context): String {
        // The app id comes from the AGConnect config under client/app_id, and the token scope is
        // the literal HCM. An ApiException thrown here is caught in loadToken and becomes
        // onFailed.
        val appId =
            AGConnectServicesConfig.fromContext(context).getString(APP_ID_KEY)
        return HmsInstanceId.getInstance(context).getToken(
            appId,
            "HCM"
        )
    }

    override fun loadToken(listener: UserTokenManager.LoadTokenListener?) {
        if (!mobileServicesAvailability.checkServices(true) {
                onServiceBecomeAvailableListener?.run()
            }) {
            listener?.serviceNotAvailable()
            return
        }
        CoroutineScope(dispatchers.default).launch {
            try {
                val token: String = getToken(context)
                // An empty token is turned into a thrown exception, so it takes the same logging
                // and onFailed path as a service error.
                if (token != "") {
                    pushLogger.logTokenFromService(token)
                    logger.log(Level.DEBUG) { it.log("HMS token: $token") }
                } else {
                    throw Exception("Invalid token")
                }
                // The listener is always called on the main dispatcher, whether the token call
                // succeeded or failed.
                withContext(dispatchers.main) {
                    listener?.onFinished(token)
                }
            } catch (e: Exception) {
                pushLogger.logError(e.message, e)
                logger.log(Level.WARNING) { it.log("HMS token failed: ${e.message}") }
                withContext(dispatchers.main) {
                    listener?.onFailed()
                }
            }
        }
    }

    override fun setOnServiceBecomeAvailableListener(onServiceBecomeAvailableListener: Runnable) {
        this.onServiceBecomeAvailableListener = onServiceBecomeAvailableListener
    }

    companion object {
        const val APP_ID_KEY = "client/app_id"
    }
}
