/*
 * Appends a row-comment node's COMMENT property to the preview builder's content and ignores nodes
 * without one. Children are not parsed.
 */
package eu.ralravik.multiplatform.feed.preview

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.PropertyType
import eu.ralravik.multiplatform.repository.model.EventPreview

class EventPreviewNodeConverter : NodeConverter<EventPreview.Builder> {

    override val parseChildren: Boolean = false

    override fun convert(node: Node, modelBuilder: EventPreview.Builder) {
        val comment = node.properties[PropertyType.COMMENT.id] as String?
        if (comment != null) {
            modelBuilder.addContent(comment)
        }
    }

}
