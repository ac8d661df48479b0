package eu.ralravik.RalraVik_cz.gdpr

import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper
import eu.ralravik.core.ui.adverts.gdpr.AdNetworksModel
import eu.ralravik.multiplatform.core.analytics.Analytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrivacyModel @Inject internal constructor(
    private val analytics: Analytics,
    private val settings: Settings,
    private val adNetworksModel: AdNetworksModel,
    private val analyticsCoreWrapper: AnalyticsCoreWrapper,
) {
    /**
     * Read once at construction (one model for the app, so every screen sees the consent given on
     * the consent screen). Afterwards only agree() changes it, and agree() also writes the stored
     * flag, so the two stay in step.
     */
    private var agreed: Boolean = settings.getBool(Settings.Keys.GDPR_CONSENT_GIVEN)

    /**
     * Records consent and applies both choices in one call. By default everything is accepted.
     */
    fun agree(personalizedAdsEnabled: Boolean = true, analyticsEnabled: Boolean = true) {
        agreed = true
        settings.setBool(Settings.Keys.GDPR_CONSENT_GIVEN, true)
        adNetworksModel.setPersonalizedAdsEnabled(personalizedAdsEnabled, true)
        setAnalyticsEnabled(analyticsEnabled)
    }

    /**
     * Tracker, stored setting and analytics connection are updated together, so they agree once
     * this returns.
     */
    fun setAnalyticsEnabled(enabled: Boolean) {
        analytics.trackingEnabled = enabled
        settings.setBool(Settings.Keys.ANALYTICS_ENABLED, enabled)
        analyticsCoreWrapper.setAnalyticsConnectionEnabled(enabled)
    }

    fun isAnalyticsEnabled() = analytics.trackingEnabled

    fun isPersonalizedAdsEnabled() = adNetworksModel.isPersonalisationEnabled()

    fun setPersonalizedAdsEnabled(enabled: Boolean) {
        adNetworksModel.setPersonalizedAdsEnabled(enabled)
    }

    fun userAgreed(): Boolean = agreed
}
