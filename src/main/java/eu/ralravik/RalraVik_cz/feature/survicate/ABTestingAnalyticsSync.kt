/*
 * Reads two A/B test variants from the config and reports each one twice: as a Survicate user
 * trait and as an analytics experiment event. sync handles the benefit-box experiment first and
 * then the user-profile one. Each step reads its variant once, so the trait and the event carry
 * the same value. Trait keys are SurvicateManagerImpl.TraitType entry names, and experiment names
 * come from the companion constants.
 */
package eu.ralravik.RalraVik_cz.feature.survicate

import eu.ralravik.core.config.Config
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import javax.inject.Inject

/**
 * Sends A/B variant values to Survicate using its survicate trait system.
 * Also sends tracking events to analytics for each variant value.
 */
class ABTestingAnalyticsSync @Inject constructor(
    private val config: Config,
    private val survicateManager: SurvicateManager,
    private val analytics: Analytics
) {

    fun sync() {
        trackBenefitBox()
        trackUserProfile()
    }

    private fun trackBenefitBox() {
        val variant = provideBenefitBoxVariant()
        // The key is the enum entry's name, so renaming BENEFIT_BOX_VARIANT changes the trait key
        // that Survicate receives.
        survicateManager.abVariant(SurvicateManagerImpl.TraitType.BENEFIT_BOX_VARIANT.name, variant)

        // Both parameters are set on the same chain before trackEvent sends SHOW_EXPERIMENT.
        analytics
            .setEventParameter(AnalyticsEvent.Key.EXPERIMENT_NAME, BENEFIT_BOX_EXPERIMENT)
            .setEventParameter(AnalyticsEvent.Key.EXPERIMENT_VARIANT, variant)
            .trackEvent(AnalyticsEvent.Type.SHOW_EXPERIMENT)
    }

    private fun provideBenefitBoxVariant(): String {
        return config.abTesting.registrationBenefitBoxVariant.get()
    }

    private fun trackUserProfile() {
        val variant = provideSettingsIconVariant()
        survicateManager.abVariant(SurvicateManagerImpl.TraitType.USER_PROFILE_VARIANT.name, variant)

        analytics
            .setEventParameter(AnalyticsEvent.Key.EXPERIMENT_NAME, USER_PROFILE_EXPERIMENT)
            .setEventParameter(AnalyticsEvent.Key.EXPERIMENT_VARIANT, variant)
            .trackEvent(AnalyticsEvent.Type.SHOW_EXPERIMENT)
    }

    private fun provideSettingsIconVariant(): String {
        return config.abTesting.settingsIconVariant.get()
    }

    companion object {
        private const val BENEFIT_BOX_EXPERIMENT = "BENEFIT_BOX"
        /**
         * Unlike BENEFIT_BOX, this name carries an _EXPERIMENT suffix, and analytics receives
         * these exact strings.
         */
        private const val USER_PROFILE_EXPERIMENT = "USER_PROFILE_EXPERIMENT"
    }
}
