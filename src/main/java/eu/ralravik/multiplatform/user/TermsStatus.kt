/*
 * Holds policy and terms version strings, each null by default.
 */
package eu.ralravik.multiplatform.user

data class TermsStatus(
    val privacyPolicyVersion: String? = null,
    val termsOfUseVersion: String? = null
)
