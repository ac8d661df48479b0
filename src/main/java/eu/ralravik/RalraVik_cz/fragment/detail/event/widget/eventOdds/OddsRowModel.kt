/*
 * One bookmaker's row of three odds, converting each repository EventOdds.OddsCell into an
 * EventOddsModel.OddsCell for IOddsRowModel.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds

import eu.ralravik.RalraVik_cz.data.EventOddsModel
import eu.ralravik.multiplatform.repository.model.EventOdds

data class OddsRowModel(
    override val sportId: Int,
    override val bookmakerId: Int,
    override val bookmakerName: String,
    val firstOddsCell: EventOdds.OddsCell,
    val secondOddsCell: EventOdds.OddsCell,
    val thirdOddsCell: EventOdds.OddsCell,
    val activeCells: Boolean,
    override val bonus: String?
) : IOddsRowModel {

    /**
     * Each cell copies imagePrefix and value and takes its active flag from activeCells, so all
     * three cells in a row are either active or inactive together. As body properties, they are
     * excluded from equals and hashCode.
     */
    override val oddsCellFirst = EventOddsModel.OddsCell(
        firstOddsCell.imagePrefix,
        firstOddsCell.value
    ).also { it.active = activeCells }

    override val oddsCellSecond = EventOddsModel.OddsCell(
        secondOddsCell.imagePrefix,
        secondOddsCell.value
    ).also { it.active = activeCells }

    override val oddsCellThird = EventOddsModel.OddsCell(
        thirdOddsCell.imagePrefix,
        thirdOddsCell.value
    ).also { it.active = activeCells }
}
