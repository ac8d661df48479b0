/*
 * Sends analytics events and user properties to the analytics core wrapper, but only while the
 * firebaseAnalyticsState config feature equals "on". A change listener keeps that flag in step
 * with the config, so toggling the feature takes effect without rebuilding the tracker. Each event
 * gets the project ID, plus AppsFlyer identifiers when they are available. In analytics debug
 * mode, properties and events are also logged, and events raise a toast. User IDs pass through
 * whatever the flag is.
 */
package eu.ralravik.RalraVik_cz.analytics

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.core.config.ChangeListener
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.analytics.AnalyticsTracker

class AnalyticsTrackerImpl(
    private val analyticsWrapper: AnalyticsCoreWrapper,
    private val config: Config,
    private val debugMode: DebugMode,
    private val appsFlyerAnalytics: AppsFlyerAnalytics?,
    private val customToast: CustomToast = CustomToast
) : AnalyticsTracker {

    /**
     * Read in init and rewritten by the config listener. Calls made while it is false are dropped,
     * not queued.
     */
    private var enabled = false

    init {
        val firebaseAnalyticsState = config.features.firebaseAnalyticsState
        enabled = firebaseAnalyticsState.get() == STATE_ON
        firebaseAnalyticsState.addChangeListener(object : ChangeListener{
            override fun onChange() {
                enabled = firebaseAnalyticsState.get() ==STATE_ON
            }
        })
    }

    override fun setProperty(propertyName: String, propertyValue: String?) {
        if(!enabled){
            return
        }
        analyticsWrapper.setUserProperty(propertyName, propertyValue)
        if (debugMode.isAnalyticsDebug) {
            val s = "Prop: $propertyName: $propertyValue"
            Kocka.log(Level.DEBUG) { logManager -> logManager.log("ANALYTICS -  $s") }
        }
    }

    override fun track(analyticsEvent: AnalyticsEvent) {
        if (!enabled){
            return
        }

        val eventType = analyticsEvent.eventType.name
        val params = analyticsEvent.eventInfo.toMutableMap()
        // Added after eventInfo is copied, so it replaces any eventInfo entry with the same key.
        params += (AnalyticsEvent.Key.PROJECT_ID.name to config.project.id.toString())
        // AF_ID and DEV_KEY are added only when AppsFlyer is present and returns a non-null UID.
        // Inside let, appsFlyerAnalytics is smart-cast because it is a val.
        appsFlyerAnalytics?.appsFlyerId?.let {
            params += (AnalyticsEvent.Key.AF_ID.name to it)
            params += (AnalyticsEvent.Key.DEV_KEY.name to appsFlyerAnalytics.afDevKey)
        }

        val bundle = Bundle()
        params.forEach {
            // Every parameter goes into the Bundle as a string.
            bundle.putString(it.key, it.value)
        }
        analyticsWrapper.logEvent(eventType, bundle)

        if (debugMode.isAnalyticsDebug) {
            val logString = StringBuilder("Event: $eventType")
            // The toast text is taken before the parameters are appended, so it shows only "Event:
            // <type>". The full listing goes only to the log.
            customToast.show(logString.toString())
            params.forEach {
                logString.append("\n")
                    .append(it.key)
                    .append(": ")
                    .append(it.value)
            }
            Kocka.log(Level.DEBUG) { logManager -> logManager.log("ANALYTICS - $logString") }
        }
    }

    /**
     * Not gated by enabled, and a no-op when AppsFlyer is absent.
     */
    override fun setCustomerUserId(userId: String) {
        appsFlyerAnalytics?.setCustomerUserId(userId)
    }

    override fun setUserId(userId: String?) {
        analyticsWrapper.setUserId(userId)
    }

    object CustomToast {
        fun show(text: String) {
            // Posting to the main looper lets show be called from any thread.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(App.getContext(), text, Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        private const val STATE_ON = "on"
    }
}
