/*
 * Terms data handed to callers; links and timestamps are non-null and only contract may be null.
 */
package eu.ralravik.multiplatform.user.terms.getTermsData

data class TermsUserData(
    val initialApprovedTouLink: String,
    val initialApprovedTouTimestamp: Long,
    val currentApprovedTouLink: String,
    val currentApprovedTouTimestamp: Long,
    val contract: String?
)
