package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds

import eu.ralravik.RalraVik_cz.data.EventOddsModel

/**
 * One bookmaker row of an odds table: the bookmaker, its bonus text and its three odds cells.
 */
interface IOddsRowModel {
    val sportId: Int
    val bookmakerId: Int
    val bookmakerName: String
    val bonus: String?
    val oddsCellFirst: EventOddsModel.OddsCell
    val oddsCellSecond: EventOddsModel.OddsCell
    val oddsCellThird: EventOddsModel.OddsCell
}
