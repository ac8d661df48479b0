/*
 * Builds the view state for one social embed from a loaded model, picking a base url by the social
 * type fixed at construction. A NoContentModel becomes the shared empty component. Any other model
 * keeps its html and width, together with that base url.
 */
package eu.ralravik.multiplatform.providers.news.detail.embeds

import eu.ralravik.multiplatform.components.embeds.EmptySocialComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedLoadedComponentModel
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.model.news.NoContentModel
import eu.ralravik.multiplatform.repository.model.news.SocialEmbedModel

class SocialEmbedViewStateFactory(private val socialType: String)
    : ViewStateFactory<SocialEmbedModel, EmptyStateManager.State, SocialEmbedViewState> {

    override fun create(model: SocialEmbedModel,
        state: EmptyStateManager.State): SocialEmbedViewState {
        // Types other than Instagram and Twitter get a null base url, which is passed on
        // unchanged.
        val baseUrl = when (socialType) {
            SocialType.SOCIAL_TYPE_INSTAGRAM -> {
                INSTAGRAM_BASE_URL
            }
            SocialType.SOCIAL_TYPE_TWITTER -> {
                TWITTER_BASE_URL
            }
            else -> null
        }

        // The state argument plays no part here. Only the model's kind decides between the empty
        // component and the loaded one.
        val socialEmbedComponentModel: SocialEmbedComponentModel = when (model) {
            is NoContentModel -> {
                EmptySocialComponentModel.INSTANCE
            }
            else -> {
                SocialEmbedLoadedComponentModel(model.html, model.width, baseUrl)
            }
        }

        return SocialEmbedViewState(
            socialType = socialType,
            socialEmbedComponentModel = socialEmbedComponentModel
            )
    }

    companion object {
        const val TWITTER_BASE_URL = "https://twitter.com"
        const val INSTAGRAM_BASE_URL = "https://platform.instagram.com"
    }
}
