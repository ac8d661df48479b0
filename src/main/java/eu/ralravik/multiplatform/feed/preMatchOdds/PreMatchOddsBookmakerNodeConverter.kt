/*
 * Copies a bookmaker node's id, name and betting type onto the odds builder's current row, then
 * stores that row. Each property is set only when it is present. Because parseChildren is true,
 * the node's children are parsed as well.
 */
package eu.ralravik.multiplatform.feed.preMatchOdds

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.PropertyType
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds

class PreMatchOddsBookmakerNodeConverter : NodeConverter<EventSummaryOdds.Builder> {

    override val parseChildren: Boolean = true

    override fun convert(node: Node, modelBuilder: EventSummaryOdds.Builder) {

        val id = node.properties[PropertyType.BOOKMAKER_ID.id] as String?
        id?.let { modelBuilder.getOrCreateRowBuilder().setBookmakerId(id.toInt()) }

        val name = node.properties[PropertyType.BOOKMAKER_NAME.id] as String?
        name?.let { modelBuilder.getOrCreateRowBuilder().setBookmakerName(name.toString()) }

        val bettingType = node.properties[PropertyType.BOOKMAKER_BETTING_TYPE.id] as String?
        bettingType?.let { modelBuilder.getOrCreateRowBuilder().setBettingType(it) }

        // storeRow runs even when the node carried none of the three properties.
        modelBuilder.storeRow()
    }
}
