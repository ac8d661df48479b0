/*
 * Holds shared composable lambdas that render nothing, typed for no input, a video loading model
 * or a social embed request model, for use as empty content slots.
 */
package eu.ralravik.news.articledetail

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoLoadingComponentModel

object ComposableSingletonsNewsArticleDetail {
    // Empty content slots
    internal val lambda1: @Composable () -> Unit = {}

    internal val lambda2: @Composable (NewsVideoLoadingComponentModel) -> Unit = {}

    internal val lambda3: @Composable (SocialEmbedRequestComponentModel) -> Unit = {}

    internal val lambda4: @Composable () -> Unit = {}
}
