/*
 * Reports shown network-error dialogs to analytics at most once per hour for each instance. onShow
 * checks the shared lastLog time and, outside the window, tracks the connection type with network
 * and SIM details from TelephonyManager. Empty strings stand in when that service is unavailable.
 */
package eu.ralravik.RalraVik_cz.view.dialog

import android.content.Context
import android.telephony.TelephonyManager

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.utils.ConnectionInfo
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class NetworkErrorLoggerImpl(private val analytics: Analytics) : NetworkErrorLogger {

    private var lastLog: Long = 0

    override fun onShow() {
        val now = System.currentTimeMillis()
        // The first call logs because lastLog starts at 0. A call 59 minutes after the last log is
        // dropped, while one 60 minutes later logs.
        if (now < lastLog + ttl) return
        // The window starts before tracking, so a failing analytics call still suppresses repeats.
        lastLog = now
        val telephonyManager = App.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        analytics
                .setEventParameter(AnalyticsEvent.Key.CONNECTION_TYPE, ConnectionInfo.getConnectionType())
                .setEventParameter(AnalyticsEvent.Key.NETWORK_COUNTRY_ISO, telephonyManager?.networkCountryIso ?: "")
                .setEventParameter(AnalyticsEvent.Key.NETWORK_OPERATOR, telephonyManager?.networkOperatorName ?: "")
                .setEventParameter(AnalyticsEvent.Key.NETWORK_OPERATOR_ID, telephonyManager?.networkOperator ?: "")
                .setEventParameter(AnalyticsEvent.Key.SIM_COUNTRY_ISO, telephonyManager?.simCountryIso ?: "")
                .setEventParameter(AnalyticsEvent.Key.SIM_OPERATOR, telephonyManager?.simOperatorName ?: "")
                .setEventParameter(AnalyticsEvent.Key.SIM_OPERATOR_ID, telephonyManager?.simOperator ?: "")
                .trackEvent(AnalyticsEvent.Type.NETWORK_ERROR)
    }

    companion object {
        /**
         * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
         */
        private const val ttl = 60L * 60 * 1000
    }
}
