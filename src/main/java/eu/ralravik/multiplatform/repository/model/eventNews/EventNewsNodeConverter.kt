/*
 * Reads one news node's properties into the shared item builder and then commits the item. Each
 * present property overwrites the matching builder field, while absent ones leave whatever recycle
 * left there. The item is added once per converted node, after all fields are copied.
 */
package eu.ralravik.multiplatform.repository.model.eventNews

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.PropertyType

class EventNewsNodeConverter : NodeConverter<EventNews.Builder> {

    override fun convert(node: Node, modelBuilder: EventNews.Builder) {
        // Each value is cast to String, so a property of another type throws ClassCastException.
        node.properties[PropertyType.ID.id]?.let {
            modelBuilder.itemBuilder.id = it as String
        }
        node.properties[PropertyType.PUBLISHED.id]?.let {
            modelBuilder.itemBuilder.publishedTS = it as String
        }
        node.properties[PropertyType.TITLE.id]?.let {
            modelBuilder.itemBuilder.title = it as String
        }
        node.properties[PropertyType.PROVIDER_NAME.id]?.let {
            modelBuilder.itemBuilder.publisher = it as String
        }
        node.properties[PropertyType.LINK.id]?.let {
            modelBuilder.itemBuilder.link = it as String
        }
        // Commits the item even when no id was set, which then fails in build unless an earlier
        // node left an id behind.
        modelBuilder.addEventNewsItem()
    }

    override val parseChildren: Boolean = true
}
