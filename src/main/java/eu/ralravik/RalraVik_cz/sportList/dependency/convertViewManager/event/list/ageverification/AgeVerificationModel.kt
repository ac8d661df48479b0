/*
 * Holds what the age-verification row shows: its string set, whether it is expanded, and the
 * answer callbacks that take a timestamp. Both callbacks do nothing by default.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification

import androidx.compose.runtime.Stable

@Stable
data class AgeVerificationModel(
    val ageVerificationStrings: AgeVerificationStrings,
    val expanded: Boolean,
    val positiveCallback: (timestamp: Long) -> Unit = {},
    val negativeCallback: (timestamp: Long) -> Unit = {},
)
