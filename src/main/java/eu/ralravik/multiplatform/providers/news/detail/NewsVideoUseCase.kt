/*
 * Turns a video article part into a loading video component model. It takes the id from the root
 * tag and the alt and credit-line parameters as metadata; missing values become empty strings.
 */
package eu.ralravik.multiplatform.providers.news.detail

import eu.ralravik.multiplatform.components.news.NewsMediaMetaDataComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoLoadingComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.data.text.ArticlePart

class NewsVideoUseCase : UseCase<ArticlePart, NewsVideoComponentModel> {


    companion object {
        private const val ALT_PARAM = "alt"
        private const val SOURCE_PARAM = "credit-line"
        private const val ID_PARAM = "id"
    }

    /**
     * Overrides with a narrower return type, which Kotlin allows because the loading model is a
     * subtype of NewsVideoComponentModel.
     */
    override fun createModel(dataModel: ArticlePart): NewsVideoLoadingComponentModel {
        val rootTag = dataModel.rootTag
        val id = rootTag?.params?.get(ID_PARAM).orEmpty()

        val metaDataModel = NewsMediaMetaDataComponentModel(
            description = rootTag?.params?.get(ALT_PARAM).orEmpty(),
            credit = rootTag?.params?.get(SOURCE_PARAM).orEmpty(),
        )

        return NewsVideoLoadingComponentModel(
            videoId = id,
            mediaMetaDataComponentModel = metaDataModel,
        )
    }
}
