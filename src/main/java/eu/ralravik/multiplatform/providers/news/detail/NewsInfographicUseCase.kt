/*
 * Turns an infographic article part into a component model. The root tag's id parameter builds an
 * image URL through the media library at a fixed quality and format. Its alt and credit-line
 * parameters fill the metadata, and its original-width and original-height parameters set the
 * size.
 */
package eu.ralravik.multiplatform.providers.news.detail

import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import eu.ralravik.multiplatform.components.news.NewsMediaMetaDataComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.data.text.ArticlePart
import eu.ralravik.multiplatform.mediaLibrary.LiveMediaLibrary
import eu.ralravik.multiplatform.mediaLibrary.MediaLibrary

class NewsInfographicUseCase(
    private val mediaLibrary: MediaLibrary
) : UseCase<ArticlePart, NewsInfographicComponentModel> {

    /**
     * Convenience constructor that builds a LiveMediaLibrary from the CDN URL getter.
     */
    constructor(
        newsCdnUrlGetter: () -> String
    ): this(
        LiveMediaLibrary(newsCdnUrlGetter = newsCdnUrlGetter)
    )

    companion object {
        private const val ALT_PARAM = "alt"
        private const val SOURCE_PARAM = "credit-line"
        private const val ORIGINAL_WIDTH_PARAM = "original-width"
        private const val ORIGINAL_HEIGHT_PARAM = "original-height"
        private const val ID_PARAM = "id"
        // Passed unchanged, with TARGET_FORMAT, to buildImageURL.
        private const val IMAGE_QUALITY_PCT = 60
        private const val TARGET_FORMAT = "jpeg"
    }

    override fun createModel(dataModel: ArticlePart): NewsInfographicComponentModel {
        val rootTag = dataModel.rootTag
        // A missing root tag, params map or id parameter all yield an empty string rather than
        // null; the same id also becomes the configuration.
        val id = rootTag?.params?.get(ID_PARAM).orEmpty()

        val imageURL = mediaLibrary.buildImageURL(
            MediaLibrary.ImageURLConfiguration(
                id = id,
                quality = IMAGE_QUALITY_PCT,
                format = TARGET_FORMAT
            )
        )

        val metaDataModel = NewsMediaMetaDataComponentModel(
            description = rootTag?.params?.get(ALT_PARAM).orEmpty(),
            credit = rootTag?.params?.get(SOURCE_PARAM).orEmpty(),
        )

        // Missing or non-numeric sizes fall back to 3 and 2. Width "1200" with no height gives
        // 1200 by 2, and width "wide" gives 3.
        return NewsInfographicComponentModel(
            imageUrl = imageURL,
            mediaMetaDataComponentModel = metaDataModel,
            originalWidth = rootTag?.params?.get(ORIGINAL_WIDTH_PARAM)?.toIntOrNull() ?: 3,
            originalHeight = rootTag?.params?.get(ORIGINAL_HEIGHT_PARAM)?.toIntOrNull() ?: 2,
            configuration = id
        )
    }
}
