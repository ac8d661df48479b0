/*
 * Builds a Node tree from a flat event stream, keeping the open node in currentNode and its
 * ancestors on a stack. Every startNode needs a matching endNode.
 */
package eu.ralravik.multiplatform.feed.nodes

import eu.ralravik.multiplatform.repository.model.MetaData

class NodeModelBuilder(
    private val rootNode: Node = Node(NodeType.ROOT)
) {
    private val stack = Stack<Node>()

    private var currentNode: Node = rootNode

    private var currentPropertyType: String = ""

    fun endNode() {
        val current = currentNode
        // If pop yields null, the finished node stays unattached and currentNode does not change.
        val parent = stack.pop()
        parent?.children?.add(current)
        parent?.run { currentNode = this }
    }

    fun startNode(type: NodeType) {
        stack.push(currentNode)
        currentNode = Node(type)
    }

    fun build(): Node = rootNode

    fun setId(id: String) {
        currentNode.id = id
    }

    fun setOptional(value: String) {
        currentNode.isOptional = value == "1"
    }

    fun setPropertyType(type: String) {
        currentPropertyType = type
    }

    fun setPropertyValue(value: String) {
        // Uses the type from the last setPropertyType call, which carries over between nodes; a
        // repeated type overwrites the earlier value.
        currentNode.properties[currentPropertyType] = value
    }

    fun setSign(value: String) {
        rootNode.metaData = MetaData(value)
    }
}
