/*
 * Feeds each feed property into a NodeModelBuilder and returns its root as the result. TS and TE
 * open and close nodes, PT names the property that the next PV fills, and ID and OPT set the open
 * node's fields.
 */
package eu.ralravik.multiplatform.feed.nodes

import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.dto.lsFeed.LsFeedObjectFactory

class NodeObjectFactory: LsFeedObjectFactory<NodeModelBuilder, Node>({ NodeModelBuilder() }) {

    companion object {
        const val PROPERTY_TYPE = "PT"
        const val PROPERTY_TYPE_ID = "ID"
        const val PROPERTY_TYPE_NODE_START = "TS"
        const val PROPERTY_TYPE_NODE_END = "TE"
        const val PROPERTY_VALUE = "PV"
        const val PROPERTY_TYPE_OPTIONAL = "OPT"
    }

    override fun onValue(modelBuilder: NodeModelBuilder, value: FeedElement.Value) {
        // Properties not listed here are ignored; OPT is true only for the value 1.
        when (value.property) {
            PROPERTY_TYPE -> modelBuilder.setPropertyType(value.value)
            PROPERTY_VALUE -> modelBuilder.setPropertyValue(value.value)
            PROPERTY_TYPE_ID -> modelBuilder.setId(value.value)
            PROPERTY_TYPE_NODE_START -> modelBuilder.startNode(NodeType.getById(value.value))
            PROPERTY_TYPE_NODE_END -> modelBuilder.endNode()
            "A1" -> modelBuilder.setSign(value.value)
            PROPERTY_TYPE_OPTIONAL -> modelBuilder.setOptional(value.value)
        }
    }

    override fun buildModel(modelBuilder: NodeModelBuilder): Node = modelBuilder.build()

}
