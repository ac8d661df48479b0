/*
 * Converts one highlight node into a top highlight or a regular highlight item and appends it to
 * the shared highlights builder. The IS_TOP property decides which item builder is used and which
 * properties fill it. Both kinds then get the node id as their URL and any poster image variants
 * before build is called.
 */
package eu.ralravik.multiplatform.feed.highlights.newDetail

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.repository.model.EventHighlights

class EventHighlightsNodeConverter : NodeConverter<EventHighlights.Builder> {

    override val parseChildren = true

    // Reads the image variants (id to URL) from the video posters child node, if present.
    private fun parseImages(node: Node): List<Pair<Int, String>>? {
        val videoPostersNode =
            node.children.firstOrNull { it.type == NodeType.NODE_VIDEO_POSTERS }
        return videoPostersNode?.children?.map {
            // A child id that is not an integer becomes 0; for example "320" gives 320 and "abc"
            // gives 0.
            val id = it.id.toIntOrNull() ?: 0
            // A missing URL becomes an empty string, so every poster child still yields a pair.
            val url = (it.properties.get(EventHighlightsIndexes.PROPERTY_IMAGE_URL.id) as String?).orEmpty()
            id to url
        }
    }

    override fun convert(node: Node, modelBuilder: EventHighlights.Builder) {

        val url = node.id

        val builder =
            if (node.properties.get(EventHighlightsIndexes.PROPERTY_IS_TOP.id) == "1") {
                EventHighlights.Item.TopHighlight.Builder().apply {
                    title = node.properties.get(EventHighlightsIndexes.PROPERTY_TITLE_SECONDARY.id) as String?

                    subtitle = node.properties.get(EventHighlightsIndexes.PROPERTY_SOURCE.id) as String?
                }
            } else {
                EventHighlights.Item.Highlight.Builder().apply {
                    title = node.properties.get(EventHighlightsIndexes.PROPERTY_TITLE.id) as String?
                    subtitle = node.properties.get(EventHighlightsIndexes.PROPERTY_SUBTITLE1.id) as String?
                    time = node.properties.get(EventHighlightsIndexes.PROPERTY_TIME.id) as String?

                    incidentType = node.properties.get(EventHighlightsIndexes.PROPERTY_INCIDENT_TYPE.id) as String?
                    participantId = node.properties.get(EventHighlightsIndexes.PROPERTY_PARTICIPANT_ID.id) as String?
                }
            }

        with(builder) {
            this.url = url
            // Without a video posters child, parseImages returns null and no variants are added.
            parseImages(node)?.forEach { addImageVariant(it.first, it.second) }
        }

        modelBuilder.addItem(builder.build())
    }
}
