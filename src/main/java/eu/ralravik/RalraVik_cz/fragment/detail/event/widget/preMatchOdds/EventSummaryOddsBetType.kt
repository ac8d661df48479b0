package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds

/**
 * One odds column: the outcome code (compared with the event's winning outcome and sent to the
 * bookmaker when urlOutcome is absent) and its label.
 */
data class EventSummaryOddsBetType(
    val value: Int,
    val text: String,
    val urlOutcome: String? = null,
)
