/*
 * Builds nothing from its node but lets parsing continue into its children.
 */
package eu.ralravik.multiplatform.feed.nodes

class SkipNodeConverter<MB> : NodeConverter<MB> {
    override val parseChildren: Boolean
        get() = true

    override fun convert(node: Node, modelBuilder: MB) {}
}
