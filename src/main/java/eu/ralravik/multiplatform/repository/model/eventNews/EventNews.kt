/*
 * Models a list of news items for an event, plus the metadata sign, and the builders that assemble
 * them while a feed is parsed. A single reusable item builder collects text fields and image
 * variants; addEventNewsItem freezes it into an item, appends it, then resets it for the next one.
 * The outer builder also takes image variants from column nodes and finally returns an immutable
 * copy of the collected items with the stored metadata.
 */
package eu.ralravik.multiplatform.repository.model.eventNews

import eu.ralravik.multiplatform.feed.nodes.ColumnBuilder
import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.PropertyType
import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class EventNews(
    val newsItems: List<EventNewsItem>,
    override val metaData: MetaData,
) : HasMetaData {

    data class EventNewsItem(
        val id: String,
        val title: String,
        val link: String,
        val publisher: String,
        val publishedTS: String,
        val imageVariants: MultiResolutionImage
    ) {

        /**
         * id, title and link must be set before build, or the !! calls throw NullPointerException;
         * publisher and publishedTS default to empty strings.
         */
        class Builder(
            var id: String? = null,
            var title: String? = null,
            var link: String? = null,
            var publisher: String = "",
            var publishedTS: String = "",
            private var multiResolutionImageBuilder: MultiResolutionImage.Builder = MultiResolutionImage.Builder(
                placeholder = Image.ImagePlaceholder.NEWS
            )
        ) {
            /**
             * Copies this builder's id into the image builder before building, so the image set
             * carries the same id as the item.
             */
            fun build() = EventNewsItem(
                id!!,
                title!!,
                link!!,
                publisher,
                publishedTS,
                multiResolutionImageBuilder.apply { id = this@Builder.id!! }.build()
            )

            /**
             * Resets text fields to empty strings and starts a fresh image builder; id is left
             * untouched, so the next item keeps the previous id unless it is set again.
             */
            fun recycle() {
                title = ""
                link = ""
                publisher = ""
                publishedTS = ""
                multiResolutionImageBuilder =
                    MultiResolutionImage.Builder(placeholder = Image.ImagePlaceholder.NEWS)
            }

            fun addImageVariant(imageVariantId: String, imageUrl: String) {
                // A non-numeric variant id falls back to 0, so "abc" is stored as variant 0.
                multiResolutionImageBuilder.addImage(imageUrl, imageVariantId.toIntOrNull() ?: 0)
            }
        }
    }

    class Builder : ModelBuilder<EventNews>, ColumnBuilder {
        private val resultList = mutableListOf<EventNewsItem>()
        val itemBuilder = EventNewsItem.Builder()
        private var metaData = ""

        /**
         * Build then recycle: every image variant added since the last call goes into this item,
         * and none carries over to the next.
         */
        fun addEventNewsItem() {
            resultList.add(itemBuilder.build())
            itemBuilder.recycle()
        }

        /**
         * Adds an image variant only when both the variant id and the URL are present; a node with
         * just one of them is ignored.
         */
        override fun setColumnData(node: Node) {
            val id = node.properties[PropertyType.IMAGE_VARIANT_ID.id] as String?
            if (id != null) {
                val imageUrl =
                    node.properties[PropertyType.IMAGE_VARIANT_URL.id] as String?
                if (imageUrl != null) {
                    itemBuilder.addImageVariant(id, imageUrl)
                }
            }
        }

        override fun build(): EventNews {
            // toList gives a snapshot, so later additions to resultList do not change a built
            // EventNews.
            return EventNews(resultList.toList(), MetaData(metaData))
        }

        override fun setMetaData(sign: String) {
            metaData = sign
        }
    }
}
