/*
 * Holds an ordered list of highlight items plus metadata, and its Builder collects them as
 * converters feed it nodes. Items keep the order of the add calls. addHeader and addHighlight each
 * append a Delimiter after their item, while addHighlightTop does not.
 */
package eu.ralravik.multiplatform.feed.highlights

import eu.ralravik.multiplatform.feed.highlights.data.HighlightItem
import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.ui.view.image.ParticipantImageProvider

data class HighlightsListOld(
        val items: List<HighlightItem>,
        override val metaData: MetaData
) : HasMetaData {
    class Builder(private val participantImageProvider: ParticipantImageProvider) : ModelBuilder<HighlightsListOld> {
        private val metaDataBuilder: MetaData.Builder = MetaData.Builder()
        private val highlightList = mutableListOf<HighlightItem>()

        /**
         * The sign stays in metaDataBuilder until build.
         */
        override fun setMetaData(sign: String) {
            metaDataBuilder.sign(sign)
        }

        /**
         * For example, addHeader followed by two addHighlight calls yields Header, Delimiter,
         * Highlight, Delimiter, Highlight, Delimiter.
         */
        fun addHighlight(node: Node) {
            highlightList.apply {
                // Within Builder, participantImageProvider is used only here, by
                // Highlight.createFromNode.
                add(HighlightItem.Highlight.createFromNode(node, participantImageProvider))
                add(HighlightItem.Delimiter)
            }
        }

        fun addHighlightTop(node: Node) {
            highlightList.apply {
                add(HighlightItem.HighlightTop.createFromNode(node))
            }
        }

        fun addHeader(node: Node) {
            highlightList.apply {
                add(HighlightItem.Header.createFromNode(node))
                add(HighlightItem.Delimiter)
            }
        }

        override fun build() = HighlightsListOld(
                items = highlightList,
                metaData = metaDataBuilder.build()
        )
    }
}
