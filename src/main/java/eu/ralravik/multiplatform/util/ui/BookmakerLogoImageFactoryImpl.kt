/*
 * Builds a multi-resolution bookmaker logo by pairing each ImageVariant width with a URL made from
 * the base URL, the variant's raw value and the bookmaker id.
 */
package eu.ralravik.multiplatform.util.ui

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

class BookmakerLogoImageFactoryImpl(
    private val baseBookmakerImageUrl: String
) : BookmakerLogoImageFactory {

    enum class ImageVariant(val width: Int, val rawValue: String) {
        LOGO_150(150, "150x64"),
        LOGO_225(225, "225x96");
    }

    override fun createBookmakerLogoImage(id: Int): MultiResolutionImage =
        MultiResolutionImage.Builder().apply {
            // Widths and paths are added in enum declaration order, one pair per variant; for id
            // 42 the first pair is width 150 with path base/150x64/42.png.
            ImageVariant.values().forEach { variant ->
                addWidth(variant.width)
                addPath(
                    getFinalBookmakerImagePathUrl(
                        baseUrl = baseBookmakerImageUrl,
                        rawValue = variant.rawValue,
                        id = id
                    )
                )
            }
        }.build()

    private fun getFinalBookmakerImagePathUrl(
        baseUrl: String,
        rawValue: String,
        id: Int
    ) = "${baseUrl}/${rawValue}/${id}.png"
}
