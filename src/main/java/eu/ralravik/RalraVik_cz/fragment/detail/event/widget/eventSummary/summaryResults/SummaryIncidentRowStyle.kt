/*
 * Fixed Compose dp sizes and one unitless scale factor for the rows of the summary incident list.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults

import androidx.compose.ui.unit.dp

object SummaryIncidentRowStyle {
    val timeWidth = 35.dp

    val incidentStroke = 1.dp

    val rowPadding = 6.dp

    val bottomTextsTopMargin = 0.dp

    val iconsPlusTextScaleFactor = 1.4f
}
