/*
 * Parses a response body with a feed parser only after the status parser reports a 2xx code, and
 * otherwise throws with that code.
 */
package eu.ralravik.network.response

import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.feed.FeedParser

import java.io.StringReader

import okhttp3.Response

class ResponseFeedParserWithStatusCheck<T>(
    feedParser: FeedParser<out T>,
    private val statusResponseBodyParser: StatusResponseBodyParser,
) : ResponseParser<T> {
    private val feedParser: FeedParser<T> = feedParser as FeedParser<T>
    @Throws(InvalidStatusCodeException::class)
    override fun parse(response: Response): T {
        val responseStatus = statusResponseBodyParser.parse(response)
        // The check runs before the body is read, so a 404 throws InvalidStatusCodeException(404)
        // while a 204 still goes to the feed parser.
        if (!responseStatus.isSuccessful()) {
            throw InvalidStatusCodeException(responseStatus.statusCode)
        }

        return feedParser.parse(
            JavaReader(
                response.body?.charStream() ?: StringReader("")
            )
        )
    }
}
