/*
 * Hands only COLUMN nodes to the builder's setColumnData, ignores every other type and never
 * descends into children.
 */
package eu.ralravik.multiplatform.feed.nodes

class ColumnNodeConverter<MB: ColumnBuilder>: NodeConverter<MB> {

    override val parseChildren: Boolean = false

    override fun convert(node: Node, modelBuilder: MB) {
        if(node.type == NodeType.COLUMN) modelBuilder.setColumnData(node)
    }
}
