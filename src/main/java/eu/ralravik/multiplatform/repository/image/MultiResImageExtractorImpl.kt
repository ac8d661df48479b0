/*
 * Builds a MultiResolutionImage for one id from pairs of image id and URL. It keeps only the
 * images whose id resolves to one of the caller's supported variants, and gives each the width of
 * that variant.
 */
package eu.ralravik.multiplatform.repository.image

import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

internal class MultiResImageExtractorImpl : MultiResImageExtractor {
    override fun extractMultiResImage(
        id: String,
        articleImages: List<Pair<Int, String>>,
        supportedImageVariants: List<Image.DataServiceImageVariant>
    ): MultiResolutionImage {
        return MultiResolutionImage.Builder(id).apply {
            articleImages.forEach { (imageId, imageUrl) ->
                imageId
                    .let(Image.DataServiceImageVariant.Companion::resolve)
                    .let { supportedImageVariant ->
                        when {
                            // An id that resolves to null, or to a variant absent from
                            // supportedImageVariants, gets width 0. For example, with pairs (a,
                            // url1) and (b, url2) where only a resolves to a supported variant of
                            // width 640, only url1 is added, at width 640.
                            supportedImageVariant != null && supportedImageVariant in supportedImageVariants -> supportedImageVariant.width
                            else -> 0
                        }
                    }.also { width ->
                        if (width > 0) {
                            addImage(
                                image = Image(
                                    path = imageUrl,
                                    width = width,
                                    placeholder = Image.ImagePlaceholder.NEWS
                                )
                            )
                        }
                    }
            }
        }.build()
    }
}
