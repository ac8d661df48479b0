/*
 * Header for a three-column odds table: a title plus three label strings, each wrapped at
 * construction into an EventOddsModel.HeaderCell exposed through IOddsHeaderModel.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds

import eu.ralravik.RalraVik_cz.data.EventOddsModel

data class OddsHeaderModel(
    override val title: String,
    val firstCellString: String,
    val secondCellString: String,
    val thirdCellString: String
) : IOddsHeaderModel {
    /**
     * Body properties like these cells are excluded from the data class's equals and hashCode.
     */
    override val firstCell = EventOddsModel.HeaderCell().also { it.label = firstCellString }

    override val secondCell = EventOddsModel.HeaderCell().also { it.label = secondCellString }

    override val thirdCell = EventOddsModel.HeaderCell().also { it.label = thirdCellString }
}
