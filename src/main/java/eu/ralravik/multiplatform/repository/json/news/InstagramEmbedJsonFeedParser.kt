/*
 * Parses an Instagram embed JSON body into a SocialEmbedModel. Every HTTP error and every
 * exception maps to the shared NoContentModel instance.
 */
package eu.ralravik.multiplatform.repository.json.news

import eu.ralravik.multiplatform.repository.json.common.StringFeedParser
import eu.ralravik.multiplatform.repository.model.news.InstagramEmbedModel
import eu.ralravik.multiplatform.repository.model.news.NoContentModel
import eu.ralravik.multiplatform.repository.model.news.SocialEmbedModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class InstagramEmbedJsonFeedParser : StringFeedParser<SocialEmbedModel> {
    /**
     * Unknown keys are ignored, so extra fields in the body don't fail decoding. Malformed JSON
     * still throws, and StringFeedFetcher routes that to propagateException.
     */
    private val jsonParser = Json { ignoreUnknownKeys = true }

    override fun parse(input: String): SocialEmbedModel = jsonParser.decodeFromString<InstagramEmbedModel>(input)

    override fun propagateHttpError(statusCode: Int): SocialEmbedModel = NoContentModel.INSTANCE

    override fun propagateException(e: Exception): SocialEmbedModel = NoContentModel.INSTANCE
}
