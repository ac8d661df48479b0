/*
 * Turns an article part into an embed component model by reading its root tag parameters. The
 * social-type parameter picks the kind of embed, and the url parameter supplies the post link or
 * the YouTube video id. The type must be in the supported list and must not be in the disabled
 * list before any model is built. If either check fails, or the url gives nothing usable, the
 * result is null.
 */
package eu.ralravik.multiplatform.providers.news.detail.embeds

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.embeds.EmbedsYouTubeComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.data.text.ArticlePart

class EmbedUseCase(private val supportedSocialTypes: List<String>,
    private val disabledSocialTypes: List<String>)
    : UseCase<ArticlePart, UIComponentModel<*>?> {

    /**
     * Null means the part renders no embed. A type in both lists is treated as disabled, because
     * both checks must pass.
     */
    override fun createModel(dataModel: ArticlePart): UIComponentModel<*>? {
        val socialType = dataModel.rootTag?.params?.get(SOCIAL_TYPE_KEY)
        return if (
            socialType != null
            && isSocialTypeSupported(socialType)
            && isSocialTypeEnabled(socialType)
            ) {
                createSocialEmbedComponentModel(socialType, dataModel)
        } else {
            null
        }
    }

    private fun createSocialEmbedComponentModel(socialType: String, part: ArticlePart): UIComponentModel<*>? {
        // A supported type outside these three still yields null, so listing a type as supported
        // does not on its own produce a model.
        return when (socialType) {
            SocialType.SOCIAL_TYPE_TWITTER,
            SocialType.SOCIAL_TYPE_INSTAGRAM -> {
                createEmbedComponentModel(part, socialType)
            }
            SocialType.SOCIAL_TYPE_YOUTUBE -> {
                createYouTubeComponentModel(part)
            }
            else -> {
                null
            }
        }
    }

    private fun createYouTubeComponentModel(part: ArticlePart): UIComponentModel<*>? {
        val url = part.rootTag?.params?.get(URL_KEY)
        // the video id is the value of the "v" parameter, up to the next parameter
        val videoId = url?.substringAfter(VIDEO_ID_PARAM, "")?.substringBefore(PARAMS_DELIMITER)

        // For example, a url ending in watch?v=abc&t=10 gives abc. A url without v= gives an empty
        // id and so null.
        return if (videoId?.isNotEmpty() == true) {
            EmbedsYouTubeComponentModel(videoId)
        } else {
            null
        }
    }

    private fun isSocialTypeEnabled(socialType: String): Boolean {
        return socialType !in disabledSocialTypes
    }

    private fun isSocialTypeSupported(socialType: String): Boolean {
        return socialType in supportedSocialTypes
    }

    private fun createEmbedComponentModel(part: ArticlePart, socialType: String): UIComponentModel<*>? {
        val embedUrl = part.rootTag?.params?.get(URL_KEY)
        // Twitter and Instagram pass the whole url along with the type. An empty or missing url
        // gives null.
        return if (embedUrl?.isNotEmpty() == true)
            SocialEmbedRequestComponentModel(embedUrl, socialType)
        else
            null
    }

    companion object {
        private const val SOCIAL_TYPE_KEY = "social-type"
        private const val URL_KEY = "url"

        private const val VIDEO_ID_PARAM = "v="
        private const val PARAMS_DELIMITER = "&"
    }
}
