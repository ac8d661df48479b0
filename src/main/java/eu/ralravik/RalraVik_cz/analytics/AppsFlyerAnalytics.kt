/*
 * Wraps the AppsFlyer library for the app. It reads the dev key from resources and exposes this
 * device's AppsFlyer UID. init registers a conversion listener and then starts tracking. Only
 * first-launch conversion data reaches the trackInstall callback; failures and app-open
 * attributions are ignored.
 */
package eu.ralravik.RalraVik_cz.analytics

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import eu.ralravik.RalraVik_cz.R

class AppsFlyerAnalytics(
    private val context: Context,
    private val isDebug: Boolean,
    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
) {

    /**
     * Read once, when the object is constructed.
     */
    val afDevKey: String = context.getString(R.string.config_appsflyer_dev_key)

    /**
     * Queried from the library on every access, and may be null.
     */
    val appsFlyerId: String?
        get() = appsFlyer.getAppsFlyerUID(context)

    fun setCustomerUserId(customerUserId: String?) = appsFlyer.setCustomerUserId(customerUserId)
    fun init(trackInstall: (Map<String, Any>?) -> Unit) {
        appsFlyer.setDebugLog(isDebug)
        appsFlyer.init(afDevKey, object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(map: Map<String, Any>?) {
                // The value must equal Boolean true. A missing key or a null map never triggers
                // trackInstall.
                if (map?.get(FIRST_LAUNCH_KEY) == true) {
                    trackInstall(map)
                }
            }

            override fun onConversionDataFail(error: String?) {
                // empty function
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                // empty function

            }

            override fun onAttributionFailure(error: String?) {
                // empty function
            }
        }, context)
        // Called after init so the listener is registered before tracking starts.
        appsFlyer.start(context, afDevKey)
    }

    /**
     * Keys and values for reading AppsFlyer conversion data. Only FIRST_LAUNCH_KEY is used here.
     */
    companion object {
        const val INSTALL_TYPE_KEY = "af_status"
        const val MEDIA_SOURCE_KEY = "media_source"
        const val CAMPAIGN_KEY = "campaign"
        const val INSTALL_TIME_KEY = "install_time"
        const val CLICK_TIME_KEY = "click_time"
        const val ORGANIC = "organic"
        private const val FIRST_LAUNCH_KEY = "is_first_launch"
    }
}
