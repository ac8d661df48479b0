/*
 * Routes a header node into HighlightsListOld.Builder.addHeader and, unlike
 * HighlightNodeConverter, reports parseChildren as true.
 */
package eu.ralravik.multiplatform.feed.highlights

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter

class HighlightHeaderNodeConverter : NodeConverter<HighlightsListOld.Builder> {
    override val parseChildren = true

    override fun convert(node: Node, modelBuilder: HighlightsListOld.Builder) =
        modelBuilder.addHeader(node)
}
