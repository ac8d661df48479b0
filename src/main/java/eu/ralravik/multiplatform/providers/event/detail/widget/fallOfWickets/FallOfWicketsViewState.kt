/*
 * Holds what the fall-of-wickets widget shows: the tab titles, the selected tab index, and one row
 * per entry of that tab.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.fallOfWickets

data class FallOfWicketsViewState(
    val tabs: List<String>,
    val actualTab: Int,
    val rows: List<Row>
) {
    data class Row(
        val name: String,
        val countryFlag: Int?,
        val ballsAndOvers: String,
        val runsAndWickets: String,
        val status: String
    )
}
