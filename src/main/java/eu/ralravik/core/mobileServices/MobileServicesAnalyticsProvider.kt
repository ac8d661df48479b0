/*
 * Chooses the analytics wrapper the app uses. The given main wrapper is returned only when the
 * mobile services report a successful connection. Otherwise an anonymous wrapper is returned.
 */
package eu.ralravik.core.mobileServices

import android.os.Bundle
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper

object MobileServicesAnalyticsProvider {

    /**
     * The check runs on every call. isServiceAvailable's result is handed to isConnectionSuccess,
     * and that decides.
     */
    fun provide(mobileServices: eu.ralravik.core.mobileServices.MobileServices, mainWrapper: AnalyticsCoreWrapper): AnalyticsCoreWrapper {
        // Without working mobile services a no-op wrapper is used instead of the main one
        if (!mobileServices.isConnectionSuccess(mobileServices.isServiceAvailable())) {
            return object : AnalyticsCoreWrapper {
                override fun logEvent(eventName: String, bundle: Bundle?) {
                }

                override fun setUserId(userId: String?) {
                }

                override fun setAnalyticsConnectionEnabled(enabled: Boolean) {
                }

                override fun setUserProperty(propertyName: String, value: String?) {
                }

                /**
                 * resultCallback is never invoked here, so callers waiting for an analytics id get
                 * no answer.
                 */
                override fun startAnalyticsIdTask(resultCallback: (String) -> Unit) {
                }
            }
        }

        return mainWrapper
    }
}
