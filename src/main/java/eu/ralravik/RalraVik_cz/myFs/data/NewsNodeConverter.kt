/*
 * Turns a feed node tree into a flat list of shared-library nodes, one per news item row, found
 * depth-first in child order below the root. The root itself is never converted.
 */
package eu.ralravik.RalraVik_cz.myFs.data

import eu.ralravik.sharedlib.data.table.model.Node
import eu.ralravik.sharedlib.data.table.model.NodeImpl
import eu.ralravik.sharedlib.data.table.model.NodeType
import eu.ralravik.sharedlib.data.table.model.PropertyType

class NewsNodeConverter {

    /**
     * Copies a subtree recursively. Descendants take the NodeType matching their feed type id.
     * Property keys are remapped with mapKeys, so two keys that resolve to one type keep only the
     * later value.
     */
    private fun convert(node: eu.ralravik.multiplatform.feed.nodes.Node, type: NodeType = NodeType.ROW_NEWS_ITEM): Node {
        return NodeImpl(
            type,
            node.id,
            node.isOptional,
            node.children.map { convert(it, NodeType.getByIdent(it.type.id)) },
            mapOf(),
            node.properties.mapKeys { PropertyType.getByIdent(it.key) }
        )
    }

    fun collectNewsSharedLibNodes(
        node: eu.ralravik.multiplatform.feed.nodes.Node
    ): List<Node> {
        return node.children.map { child ->
            when (child.type) {
                // Recursion stops at a news item, so a news item nested inside another one is kept
                // only within its parent's subtree.
                eu.ralravik.multiplatform.feed.nodes.NodeType.ROW_NEWS_ITEM ->
                    listOf(convert(child))
                else ->
                    collectNewsSharedLibNodes(child)
            }
        }.flatten()
    }
}
