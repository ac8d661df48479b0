/*
 * Writes a node's VALUE property as the title of the group builder reached through the match
 * history's current tab builder.
 */
package eu.ralravik.multiplatform.repository.model.matchHistory

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.PropertyType

class HeaderNodeConverter : NodeConverter<MatchHistory.Builder> {
    override val parseChildren = false

    override fun convert(node: Node, modelBuilder: MatchHistory.Builder) {
        val text: String? = node.properties[PropertyType.VALUE.id]

        // If the value is absent, the title keeps its earlier value.
        if (text != null) {
            modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().title = text
        }
    }
}
