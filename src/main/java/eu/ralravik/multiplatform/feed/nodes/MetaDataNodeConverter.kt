/*
 * Copies the tree's sign into the builder when it is non-null; because parseChildren is true, this
 * runs after the children are parsed.
 */
package eu.ralravik.multiplatform.feed.nodes

class MetaDataNodeConverter<M, MB : ModelBuilder<M>> : NodeConverter<MB> {

    override val parseChildren: Boolean = true

    override fun convert(node: Node, modelBuilder: MB) {
        node.metaData.sign?.let {
            modelBuilder.setMetaData(it)
        }
    }
}
