/*
 * Models an event's highlights as an ordered list of items (headers and highlights) plus metadata,
 * all assembled through mutable builders. Each highlight builder collects a url, texts and image
 * variants. Its build() then creates an immutable data class, using createImage to attach the url
 * as the image id. The outer Builder appends finished items and forwards a sign string to the
 * metadata builder before building both into EventHighlights.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.repository.model.lineup.Incident

data class EventHighlights(
    val items: List<Item>,
    override val metaData: MetaData,
) : HasMetaData {
    interface Item {
        data class Header(
            val text: String
        ) : Item
        data class Highlight(
            override val url: String,
            override val title: String?,
            override val subtitle: String?,
            override val image: MultiResolutionImage,
            val time: String?,
            val incident: Incident?,
            val participantId: String?
        ) : BaseHighlight() {
            class Builder: BaseBuilder() {
                var time: String? = null
                var incidentType: String? = null
                var participantId: String? = null

                /**
                 * Yields null when incidentType is unset or not an integer string, for example
                 * "12" gives Incident(12) and "goal" gives null.
                 */
                private fun createIncident(): Incident? {
                    return incidentType?.toIntOrNull()?.let {
                        Incident(it)
                    }
                }

                override fun build(): Highlight {
                    return Highlight(url, title, subtitle, createImage(), time, createIncident(), participantId)
                }
            }
        }
        data class TopHighlight(
            override val url: String,
            override val title: String?,
            override val subtitle: String?,
            override val image: MultiResolutionImage,
        ) : BaseHighlight() {
            class Builder: BaseBuilder() {
                override fun build(): TopHighlight {
                    return TopHighlight(url, title, subtitle, createImage())
                }
            }
        }
    }
    /**
     * Holds the fields that Highlight and TopHighlight share, while Header implements Item
     * directly and carries only text.
     */
    sealed class BaseHighlight: Item {
        abstract val url: String
        abstract val title: String?
        abstract val subtitle: String?
        abstract val image: MultiResolutionImage

        abstract class BaseBuilder {
            var url: String = ""
            var title: String? = null
            var subtitle: String? = null
            private val imageBuilder = MultiResolutionImage.Builder()

            /**
             * Variants accumulate in one image builder per highlight builder, so every call adds
             * another resolution to the same image.
             */
            fun addImageVariant(id: Int, imageUrl: String) {
                imageBuilder.addImage(Image(imageUrl, id))
            }

            /**
             * Copies the current url into the image id, so url must be assigned before build() is
             * called.
             */
            fun createImage(): MultiResolutionImage {
                imageBuilder.id = url
                return imageBuilder.build()
            }
            abstract fun build(): BaseHighlight
        }
    }

    class Builder : ModelBuilder<EventHighlights> {
        val metaDataBuilder = MetaData.Builder()
        private val items: MutableList<Item> = mutableListOf()

        override fun build(): EventHighlights {
            return EventHighlights(items, metaDataBuilder.build())
        }

        /**
         * Items stay in the order they are added, which is the order EventHighlights exposes.
         */
        fun addItem(item: Item) {
            items += item
        }

        override fun setMetaData(sign: String) {
            metaDataBuilder.sign(sign)
        }
    }
}
