/*
 * Builds one odds cell from an odd node's value, change and availability, then stores it on the
 * builder's current row. Each property is set only when present.
 */
package eu.ralravik.multiplatform.feed.preMatchOdds

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.PropertyType
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds

class PreMatchOddsCellNodeConverter :
    NodeConverter<EventSummaryOdds.Builder> {

    override val parseChildren: Boolean = true

    override fun convert(node: Node, modelBuilder: EventSummaryOdds.Builder) {


        val oddValue = node.properties[PropertyType.ODD_OUTCOME_VALUE.id] as String?
        oddValue?.let { modelBuilder.getOrCreateRowBuilder().getOrCreateOddBuilder().setValue(oddValue) }

        val oddChange = node.properties[PropertyType.ODD_OUTCOME_CHANGE.id] as String?
        oddChange?.let { modelBuilder.getOrCreateRowBuilder().getOrCreateOddBuilder().setChange(oddChange) }

        val oddAvailable = node.properties[PropertyType.ODD_OUTCOME_IS_AVAILABLE.id] as String?
        oddAvailable?.let { modelBuilder.getOrCreateRowBuilder().getOrCreateOddBuilder().setActive(oddAvailable) }

        // Store
        modelBuilder.getOrCreateRowBuilder().storeOddsCell()
    }
}
