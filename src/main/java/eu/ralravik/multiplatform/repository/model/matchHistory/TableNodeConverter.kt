/*
 * Stores the current tab of the match-history builder whenever a table node is converted.
 */
package eu.ralravik.multiplatform.repository.model.matchHistory

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter

class TableNodeConverter: NodeConverter<MatchHistory.Builder> {
    override val parseChildren: Boolean
        get() = true

    override fun convert(node: Node, modelBuilder: MatchHistory.Builder) {
        modelBuilder.storeTab()
    }
}
