/*
 * Mutable tree element built from the feed; toString prints only the type name.
 */
package eu.ralravik.multiplatform.feed.nodes

import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData

data class Node(
    val type: NodeType = NodeType.UNKNOWN,
    var id: String = "",
    var isOptional: Boolean = false,
    val children: ArrayList<Node> = arrayListOf(),
    val properties: MutableMap<String, String> = mutableMapOf(),
    override var metaData: MetaData = MetaData("")
) : HasMetaData {

    /**
     * Keys each child by id; when ids repeat, including children left at the default id, the later
     * child replaces the earlier one.
     */
    fun getChildrenById(): Map<String,Node> {
        return children.map { it.id to it }.toMap()
    }

    override fun toString(): String {
        return type.name
    }
}
