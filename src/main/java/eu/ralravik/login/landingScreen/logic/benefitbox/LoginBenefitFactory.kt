/*
 * Chooses what the login benefit box shows. filterBenefitList turns two feature flags and a
 * variant string into one of the fixed lists in LoginFeatureBenefitList. getBenefitDescription
 * maps a start-destination name to a title and description pair. The class keeps no state, so the
 * two methods can be called in any order.
 */
package eu.ralravik.login.landingScreen.logic.benefitbox

import eu.ralravik.core.config.Features
import eu.ralravik.multiplatform.user.login.LoginStartDestination
import javax.inject.Inject

class LoginBenefitFactory @Inject constructor(){
    fun filterBenefitList(
        features: Features, benefitVariant: String
    ): List<LoginBenefit> {
        val audioCommentEnabled = features.audioCommentsLoginRequired
        val previewEnabled = features.previewLoginRequired
        // Only three flag cases exist: both on, audio only, and everything else. Preview on with
        // audio off therefore gets the disabled lists.
        return when {
            audioCommentEnabled && previewEnabled -> {
                // Only "1" is matched here. Any other value, including "2", gets the default list.
                when (benefitVariant) {
                    BENEFIT_VARIANT_B -> LoginFeatureBenefitList.PreviewAudioComEnabledVariantB.benefitList
                    else -> LoginFeatureBenefitList.PreviewAudioComEnabledVariantDefault.benefitList
                }
            }
            audioCommentEnabled && !previewEnabled -> {
                when (benefitVariant) {
                    BENEFIT_VARIANT_B -> LoginFeatureBenefitList.AudioEnabledVariantB.benefitList
                    // Variant C exists only when audio is on and preview is off. For example, "2"
                    // yields audio commentary, favourite teams and favourite matches.
                    BENEFIT_VARIANT_C -> LoginFeatureBenefitList.AudioEnabledVariantC.benefitList
                    else -> LoginFeatureBenefitList.AudioEnabledVariantDefault.benefitList
                }
            }
            else -> {
                when (benefitVariant) {
                    BENEFIT_VARIANT_B -> LoginFeatureBenefitList.AudioPreviewDisabledVariantB.benefitList
                    else -> LoginFeatureBenefitList.AudioPreviewDisabledVariantDefault.benefitList
                }
            }
        }
    }

    /**
     * arg is compared with enum constant names, so matching is exact and case-sensitive. "PREVIEW"
     * gives Preview, while "preview" or any other string gives Settings.
     */
    fun getBenefitDescription(arg: String): LoginBenefitsDescription {
        return when (arg) {
            LoginStartDestination.AUDIO_COMMENT.name -> LoginBenefitsDescription.AudioComment
            LoginStartDestination.PREVIEW.name -> LoginBenefitsDescription.Preview
            else -> LoginBenefitsDescription.Settings
        }
    }

    companion object {
        /**
         * The default lists are reached through else branches, so any unmatched string behaves
         * like "0".
         */
        const val BENEFIT_VARIANT_DEFAULT: String = "0"
        const val BENEFIT_VARIANT_B: String = "1"
        const val BENEFIT_VARIANT_C: String = "2"
    }
}
