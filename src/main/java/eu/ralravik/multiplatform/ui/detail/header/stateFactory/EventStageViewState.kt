/*
 * Carries stage text, added time, text colour and both minute-ticker flags for the header.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

data class EventStageViewState(
    val text: String?,
    val addedTime: Int?,
    val colorRes: Int?,
    val canShowMinuteTicker: Boolean,
    val showMinuteTicker: Boolean
)
