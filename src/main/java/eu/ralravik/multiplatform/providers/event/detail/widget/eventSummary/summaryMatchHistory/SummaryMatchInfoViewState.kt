/*
 * Display state for a match info section: header text plus rows, each with an optional type title
 * and icon, and two values with optional flags.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryMatchHistory

data class SummaryMatchInfoViewState(
    val headerText: String,
    val rows: List<Row>
) {
    data class Row(
        val typeTitle: String?,
        val typeIcon: Int?,
        val value: String,
        val countryFlag: Int?,
        val secondaryValue: String,
        val secondaryCountryFlag: Int?)
}
