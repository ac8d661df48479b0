/*
 * Two A/B test variants, each a string ValueProvider; the companion holds their key strings and
 * the registration box values B, C and default A.
 */
package eu.ralravik.core.config

interface ABTesting {
    val registrationBenefitBoxVariant: ValueProvider<String>

    val settingsIconVariant: ValueProvider<String>

    companion object {
        const val REGISTRATION_BENEFIT_BOX_VARIANT_KEY = "BLUE_BOX_VARIANT"
        const val BENEFIT_VARIANT_B = "B"
        const val BENEFIT_VARIANT_C = "C"
        const val BENEFIT_VARIANT_DEFAULT = "A"
        const val SETTINGS_ICON_VARIANT_KEY = "USER_PROFILE"
    }
}
