/*
 * Validation outcome: whether the notification passes, and the matched setting's type id if any.
 */
package eu.ralravik.notification.handler

data class ValidatorData(
    val isValid: Boolean,
    val settingTypeId: Int? = null
)
