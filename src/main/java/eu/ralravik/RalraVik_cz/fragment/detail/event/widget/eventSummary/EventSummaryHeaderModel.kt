/*
 * Immutable value holding a label, secondary text that defaults to empty, and a flag that defaults
 * to false.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

data class EventSummaryHeaderModel(
    val label: String,
    val secondaryText: String = "",
    val isSecondaryImportant: Boolean = false,
)
