/*
 * Holds one process-wide, replaceable Analytics instance in a companion property. @JvmStatic makes
 * it reachable from Java as a static accessor. Until something assigns instance, it is an object
 * that ignores every call. It reports tracking as disabled and tracks no events. Its setters
 * return the same object, so chained calls still compile and run.
 */
package eu.ralravik.core.mobileServices.analytics

import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent.Key

class AnalyticsProvider {
    companion object {
        /**
         * Calls made through instance before it is replaced are dropped, not queued, so the real
         * implementation must be assigned before any events that matter.
         */
        @JvmStatic
        var instance: Analytics = object : Analytics {
            // This can be written, but writing it has no effect on anything else in this object.
            override var trackingEnabled: Boolean = false

            override fun setUserId(userId: String?) {
            }

            override fun setCustomerUserId(userId: String) {
            }

            // Each parameter setter returns this, so a chain like
            // setEventParameter(...).setPersistentParameter(...) runs without doing anything.
            override fun setEventParameter(key: Key, value: String?): Analytics {
                return this
            }

            override fun setEventParameter(key: Key, value: Int?): Analytics {
                return this
            }

            override fun setEventParameter(key: Key, value: Long?): Analytics {
                return this
            }

            override fun setEventParameter(key: Key, value: Boolean): Analytics {
                return this
            }

            override fun removePersistentParameter(key: Key) {
            }

            override fun setPersistentParameter(key: Key, value: String?): Analytics {
                return this
            }

            override fun setPersistentParameter(key: Key, value: Int?): Analytics {
                return this
            }

            override fun setPersistentParameter(key: Key, value: Long?): Analytics {
                return this
            }

            override fun setPersistentParameter(key: Key, value: Boolean): Analytics {
                return this
            }

            override fun trackEvent(type: AnalyticsEvent.Type) {
            }

            override fun setProperty(propertyName: String, value: String?) {
            }

            override fun setProperty(propertyName: String, value: Int) {
            }

            override fun setProperty(propertyName: String, value: Boolean) {
            }
        }
    }
}
