/*
 * Turns a header node into a header item: the node's TEXT property is read as a string and handed
 * to the shared highlights builder.
 */
package eu.ralravik.multiplatform.feed.highlights.newDetail

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.PropertyType
import eu.ralravik.multiplatform.repository.model.EventHighlights

class EventHighlightsHeaderNodeConverter : NodeConverter<EventHighlights.Builder> {

    override val parseChildren = true

    override fun convert(node: Node, modelBuilder: EventHighlights.Builder) {
        // The !! and the cast throw when TEXT is missing or is not a string.
        val time = node.properties.get(PropertyType.TEXT.id)!! as String
        modelBuilder.addItem(EventHighlights.Item.Header(time))
    }
}
