/*
 * Holds what one odds row needs to render: the source row, its bet-type columns, an optional
 * bookmaker logo, the winning outcome if any, and the live-odds flag.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.odds

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.EventSummaryOddsBetType
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class EventSummaryOddsRowModel(
    val row: EventSummaryOdds.Row,
    val betTypes: List<EventSummaryOddsBetType>,
    val imageVariants: MultiResolutionImage?,
    val winner: Int?,
    val isLiveOdds: Boolean,
)
