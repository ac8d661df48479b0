/*
 * Gives one stored user identifier to crash reporting, Survicate and analytics. init reads the
 * identifier from DataStorage and treats an empty string as none stored. If none is stored, it
 * asks AnalyticsCoreWrapper for an analytics id, then saves and applies it in the callback;
 * otherwise it applies the stored value at once. identifier reads empty until that callback has
 * stored a value.
 */
package eu.ralravik.RalraVik_cz.storage

import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper
import eu.ralravik.core.mobileServices.crash.CrashKit
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.multiplatform.core.analytics.Analytics

class CrashlyticsDataManager(
    private val dataStorage: DataStorage,
    private val analyticsCoreWrapper: AnalyticsCoreWrapper,
    private val analytics: Analytics,
    private val crashKit: CrashKit
) {


    private fun setAnalyticsUserId(manager: SurvicateManager, userId: String) {
        crashKit.setUserId(userId)
        manager.setAnalyticsUserId(userId)
        analytics.setCustomerUserId(userId)
    }

    fun init(survicateManager: SurvicateManager) {
        val identifier = identifier
        if (identifier.isEmpty()) {
            analyticsCoreWrapper.startAnalyticsIdTask {
                // Saving before applying lets later init calls take the stored branch and reuse
                // this id instead of requesting a new one.
                dataStorage.putString(CRASHLYTICS_IDENTIFIER_KEY, it)
                setAnalyticsUserId(survicateManager, it)
            }
        } else {
            setAnalyticsUserId(survicateManager, identifier)
        }
    }

    val identifier: String
        get() = dataStorage.getString(CRASHLYTICS_IDENTIFIER_KEY)

    companion object {
        const val STORAGE_KEY = "crashlytics_storage"
        private const val CRASHLYTICS_IDENTIFIER_KEY = "crashlytics_identifier_key"
    }
}
