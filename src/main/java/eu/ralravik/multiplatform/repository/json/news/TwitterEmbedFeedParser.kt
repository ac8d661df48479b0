/*
 * Feed parser for Twitter embeds that keeps the response body as raw text and returns
 * NoContentModel for any HTTP error or exception.
 */
package eu.ralravik.multiplatform.repository.json.news

import eu.ralravik.multiplatform.repository.json.common.StringFeedParser
import eu.ralravik.multiplatform.repository.model.news.NoContentModel
import eu.ralravik.multiplatform.repository.model.news.SocialEmbedModel
import eu.ralravik.multiplatform.repository.model.news.TwitterEmbedModel

internal class TwitterEmbedFeedParser : StringFeedParser<SocialEmbedModel> {
    /**
     * No decoding is done here. The full response string is wrapped as is, unlike in the
     * JSON-based parsers.
     */
    override fun parse(input: String): SocialEmbedModel = TwitterEmbedModel(input)

    override fun propagateHttpError(statusCode: Int): SocialEmbedModel = NoContentModel.INSTANCE

    override fun propagateException(e: Exception): SocialEmbedModel = NoContentModel.INSTANCE
}
