/*
 * Collects preview content strings one at a time through the Builder and combines them with
 * metadata whose sign is set separately.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.feed.nodes.ModelBuilder

data class EventPreview(
    val content: List<String>,
    override val metaData: MetaData
) : HasMetaData {

    class Builder: ModelBuilder<EventPreview> {
        val metaDataBuilder: MetaData.Builder = MetaData.Builder()
        private val contentList = mutableListOf<String>()

        override fun build(): EventPreview {
            return EventPreview(
                contentList,
                metaDataBuilder.build()
            )
        }

        fun addContent(content: String) {
            contentList.add(content)
        }

        /**
         * Only the sign is passed on here; the metadata itself is built when build runs.
         */
        override fun setMetaData(sign: String) {
            metaDataBuilder.sign(sign)
        }
    }
}
