package eu.ralravik.multiplatform.feed.nodes

/**
 * Turns one node of a node feed into calls on the model builder (see NodeParser).
 */
interface NodeConverter<MB> {
    /**
     * Whether NodeParser descends into the node's children before converting the node.
     */
    val parseChildren: Boolean

    fun convert(node: Node, modelBuilder: MB)
}
