/*
 * Decodes a news video JSON body into NewsVideoModel and turns failures into NewsVideoError values
 * that carry a status code and a message.
 */
package eu.ralravik.multiplatform.repository.json.news

import eu.ralravik.multiplatform.repository.json.common.StringFeedParser
import eu.ralravik.multiplatform.repository.model.news.NewsVideo
import eu.ralravik.multiplatform.repository.model.news.NewsVideoError
import eu.ralravik.multiplatform.repository.model.news.NewsVideoModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class NewsVideoJsonFeedParser : StringFeedParser<NewsVideo> {
    private val jsonParser = Json { ignoreUnknownKeys = true }

    override fun parse(input: String) = jsonParser.decodeFromString<NewsVideoModel>(input)

    override fun propagateHttpError(statusCode: Int): NewsVideo = NewsVideoError(statusCode, "Http error")

    /**
     * An exception carries no HTTP status, so 0 is used as the code. The message may be null when
     * the exception has none.
     */
    override fun propagateException(e: Exception): NewsVideo = NewsVideoError(0, e.message)
}
