/*
 * Holds one report with its text, author, publish value, photo source, image variants and
 * metadata, plus a mutable builder that node converters fill piece by piece before build() turns
 * it into the immutable value. Column nodes add width and URL pairs to a multi-resolution image
 * builder, and setMetaData hands a sign to the metadata builder; both nested builders are only
 * built when build() runs.
 */
package eu.ralravik.multiplatform.feed.report

import eu.ralravik.multiplatform.feed.nodes.ColumnBuilder
import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.PropertyType
import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class Report(
    val id: String,
    val title: String,
    val author: String,
    val reportText: String,
    val imageVariants: MultiResolutionImage,
    val published: Int,
    val photoSource: String,
    override val metaData: MetaData,
) : HasMetaData {

    /**
     * Every field has a default, so a builder that no converter touches still builds a report with
     * empty strings and published 0.
     */
    class Builder(
        var id: String = "",
        var title: String = "",
        var author: String = "",
        var reportText: String = "",
        private val multiResolutionImageBuilder: MultiResolutionImage.Builder = MultiResolutionImage.Builder(placeholder = Image.ImagePlaceholder.REPORT),
        var published: Int = 0,
        var photoSource: String = "",
        val metaDataBuilder: MetaData.Builder = MetaData.Builder()
    ) : ModelBuilder<Report>, ColumnBuilder {
        /**
         * Each call builds the nested image and metadata builders again, so it reflects everything
         * added up to that moment.
         */
        override fun build(): Report {
            return Report(
                id = id,
                title = title,
                author = author,
                reportText = reportText,
                imageVariants = multiResolutionImageBuilder.build(),
                published = published,
                photoSource = photoSource,
                metaData = metaDataBuilder.build()
            )
        }

        override fun setMetaData(sign: String) {
            metaDataBuilder.sign(sign)
        }

        /**
         * Only acts when both width and URL are present, so a node with just one of them adds
         * nothing and widths and paths are added together; both properties must be strings or
         * null, because the casts throw otherwise.
         */
        override fun setColumnData(node: Node) {
            (node.properties[PropertyType.IMAGE_VARIANT_WIDTH.id] as String?)?.let { width ->
                val imageUrl = node.properties[PropertyType.IMAGE_VARIANT_URL.id] as String?
                imageUrl?.let {
                    // A width that is not a number, such as "wide", is stored as 0 rather than
                    // dropping the pair.
                    multiResolutionImageBuilder.addWidth(width.toIntOrNull() ?: 0)
                    multiResolutionImageBuilder.addPath(
                        it,
                        Image.ImagePlaceholder.REPORT
                    )
                }
            }
        }
    }
}
