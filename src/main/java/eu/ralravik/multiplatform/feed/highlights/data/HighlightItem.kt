/*
 * Turns feed tree nodes into the typed rows of a highlights list: regular highlights, top
 * highlights, headers and a delimiter. Each row type's createFromNode reads string properties from
 * one Node by their ids. Both video types share parseImages to build a multi-resolution poster
 * from the node's poster children. Boolean flags are true only when their property is exactly "1",
 * so "true" or a missing value gives false.
 */
package eu.ralravik.multiplatform.feed.highlights.data

import eu.ralravik.multiplatform.feed.highlights.newDetail.EventHighlightsIndexes
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.PropertyType
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.ui.view.image.ParticipantImageProvider

sealed interface HighlightItem {
    companion object {
        /**
         * Builds the poster from the first child of type NODE_VIDEO_POSTERS. Each of that child's
         * children adds one width from its id and one path from its image URL property, in
         * matching order. With no such child, nothing is added before build.
         */
        internal fun parseImages(node: Node): MultiResolutionImage {
            val builder = MultiResolutionImage.Builder()

            val postersNode =
                node.children.firstOrNull { it.type === NodeType.NODE_VIDEO_POSTERS }
            postersNode?.children?.forEach {
                // A non-numeric id such as "hd" gives width 0, and a missing URL gives an empty
                // path, so every width still has one path.
                val width = it.id.toIntOrNull()
                builder.addWidth(width ?: 0)
                val path =
                    it.properties[EventHighlightsIndexes.PROPERTY_IMAGE_URL.id] ?: ""
                builder.addPath(path)
            }

            return builder.build()
        }
    }

    data class Highlight(
        override val url: String,
        override val title: String? = null,
        override val subTitle: String? = null,
        val time: String? = null,
        val incidentType: String? = null,
        val participantId: String? = null,
        val participantImage: String? = null,
        override val isTop: Boolean = false,
        override val isOfficial: Boolean = false,
        override val posters: MultiResolutionImage? = null,
    ) : HighlightItem, BaseHighlight {
        companion object {
            fun createFromNode(
                node: Node,
                participantImageProvider: ParticipantImageProvider
            ): Highlight {
                // Arguments are positional and follow the constructor order. participantImage is
                // the provider's URL for the participant id, or for an empty string when the node
                // has none.
                val video =
                    Highlight(
                        node.id,
                        node.properties[EventHighlightsIndexes.PROPERTY_TITLE.id],
                        node.properties[EventHighlightsIndexes.PROPERTY_SUBTITLE1.id],
                        node.properties[EventHighlightsIndexes.PROPERTY_TIME.id],
                        node.properties[EventHighlightsIndexes.PROPERTY_INCIDENT_TYPE.id],
                        node.properties[EventHighlightsIndexes.PROPERTY_PARTICIPANT_ID.id],
                        participantImageProvider.provideUrl(
                            node.properties[EventHighlightsIndexes.PROPERTY_PARTICIPANT_ID.id]
                                ?: ""
                        ),
                        node.properties[EventHighlightsIndexes.PROPERTY_IS_TOP.id] == "1",
                        node.properties[EventHighlightsIndexes.PROPERTY_IS_OFFICIAL.id] == "1",
                        parseImages(node)
                    )
                return video
            }
        }
    }

    data class HighlightTop(
        override val url: String,
        override val title: String? = null,
        override val subTitle: String? = null,
        override val isTop: Boolean = true,
        override val isOfficial: Boolean = false,
        override val posters: MultiResolutionImage? = null,
    ) : HighlightItem, BaseHighlight {
        companion object {
            fun createFromNode(
                node: Node
            ): HighlightTop {
                // The title comes from the secondary title property and the subtitle from the
                // source property. isTop is parsed rather than left at its default, so a node
                // without IS_TOP equal to "1" yields false.
                return HighlightTop(
                    node.id,
                    node.properties[EventHighlightsIndexes.PROPERTY_TITLE_SECONDARY.id],
                    node.properties[EventHighlightsIndexes.PROPERTY_SOURCE.id],
                    node.properties[EventHighlightsIndexes.PROPERTY_IS_TOP.id] == "1",
                    node.properties[EventHighlightsIndexes.PROPERTY_IS_OFFICIAL.id] == "1",
                    parseImages(node)
                )
            }
        }
    }

    data class Header(
        val text: String,
        val isTop: Boolean = false
    ) : HighlightItem {
        companion object {
            fun createFromNode(
                node: Node
            ): Header {
                return Header(
                    node.properties[PropertyType.TEXT.id]!!,
                    node.properties[EventHighlightsIndexes.PROPERTY_IS_TOP.id] == "1"
                )
            }
        }
    }

    /**
     * Single stateless instance, so every delimiter row equals every other.
     */
    object Delimiter : HighlightItem
}
