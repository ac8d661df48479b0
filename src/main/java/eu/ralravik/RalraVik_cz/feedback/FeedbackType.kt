/*
 * Defines the fixed feedback subjects, each pairing the type string sent with the form and the
 * string resource shown in the dropdown.
 */
package eu.ralravik.RalraVik_cz.feedback

import eu.ralravik.RalraVik_cz.R

sealed class FeedbackType(val type: String, val textResId: Int) {
    object GeneralEnquiry : FeedbackType(
        "general_enquiries", R.string.PHP_TRANS_PORTABLE_SETTINGS_FEEDBACK_SUBJECT_GENERAL_ENQUIRIES
    )
    object ApplicationError : FeedbackType(
        "android_application", R.string.PHP_TRANS_PORTABLE_SETTINGS_FEEDBACK_SUBJECT_ERROR_IN_APP
    )
    object DataError: FeedbackType(
        "error_in_data", R.string.PHP_TRANS_PORTABLE_SETTINGS_FEEDBACK_SUBJECT_ERROR_IN_DATA
    )
    object RegistrationIssue: FeedbackType(
        "registration_issue", R.string.PHP_TRANS_PORTABLE_SETTINGS_FEEDBACK_SUBJECT_REGISTRATION_ISSUE
    )
    companion object {
        /**
         * As FeedbackList's default, this order sets the dropdown order and the positions through
         * which FeedbackFiller maps clicks.
         */
        val feedback = listOf(
            GeneralEnquiry,
            ApplicationError,
            DataError,
            RegistrationIssue,
        )
    }
}
