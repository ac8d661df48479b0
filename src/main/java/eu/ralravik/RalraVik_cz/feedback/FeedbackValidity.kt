/*
 * Snapshot of three feedback form checks: consent, subject and email.
 */
package eu.ralravik.RalraVik_cz.feedback

data class FeedbackValidity(
    val agreedToGdpr: Boolean,
    val subjectSelected: Boolean,
    val emailFilled: Boolean
)
