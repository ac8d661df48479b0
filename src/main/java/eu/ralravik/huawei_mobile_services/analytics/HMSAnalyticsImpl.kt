/*
 * Adapts HiAnalytics to the AnalyticsCoreWrapper interface, with one instance fetched from the
 * context at construction and shared by all calls. Every method except startAnalyticsIdTask
 * forwards directly; that one runs the asynchronous AAID task and answers through a callback when
 * it completes.
 */
package eu.ralravik.huawei_mobile_services.analytics

import android.content.Context
import android.os.Bundle
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper

class HMSAnalyticsImpl(context: Context, private val logger: Logger) : AnalyticsCoreWrapper {

    private val hmsAnalyticsInstance: HiAnalyticsInstance =
        HiAnalytics.getInstance(context)

    override fun startAnalyticsIdTask(resultCallback: (analyticsId: String) -> Unit) {
        hmsAnalyticsInstance
            .aaid
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    resultCallback(task.result)
                } else {
                    // On failure the callback is never called, so callers get no ID and only an
                    // error log entry records it.
                    logger.logToCrashlytics(Level.ERROR) {
                        it.log("Analytics id not loaded!")
                    }
                }
            }
    }

    override fun logEvent(eventName: String, bundle: Bundle?) {
        hmsAnalyticsInstance.onEvent(eventName, bundle)
    }

    override fun setAnalyticsConnectionEnabled(enabled: Boolean) {
        hmsAnalyticsInstance.setAnalyticsEnabled(enabled)
    }

    override fun setUserId(userId: String?) {
        hmsAnalyticsInstance.setUserId(userId)
    }

    /**
     * Mapped onto HiAnalytics user profiles; a null value is passed through unchanged.
     */
    override fun setUserProperty(propertyName: String, value: String?) {
        hmsAnalyticsInstance.setUserProfile(propertyName, value)
    }
}
