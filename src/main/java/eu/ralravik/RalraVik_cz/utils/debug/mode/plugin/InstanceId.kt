/*
 * Fetches and deletes the push token for the app id read from the services config. get hands the
 * token to the callback once getToken returns.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode.plugin

import android.content.Context
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import eu.ralravik.core.logger.Logger

object InstanceId {

    fun get(context: Context, logger: Logger, successCallback: (token: String) -> Unit) {
        val appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
        val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
        successCallback(token)
    }

    fun delete(context: Context) {
        val appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
        // Uses the same app id and scope as get, so it addresses the same token.
        HmsInstanceId.getInstance(context).deleteToken(appId, "HCM")
    }
}
