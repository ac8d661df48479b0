/*
 * Walks a node tree depth-first and hands each node to the converter registered for its type.
 */
package eu.ralravik.multiplatform.feed.nodes

class NodeParser<MB>(
    private val nodeConverters: Map<NodeType, NodeConverter<MB>>
) {

    fun parseNodeStructure(rootNode: Node, modelBuilder: MB) {
        nodeConverters[rootNode.type]?.let { converter ->
            if(converter.parseChildren) {
                rootNode.children.forEach { child ->
                    parseNodeStructure(child, modelBuilder)
                }
            }
            converter.convert(rootNode, modelBuilder)
        }
    }
}
