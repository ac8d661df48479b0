/*
 * Hands the response body's character stream to a feed parser without checking the status code,
 * using an empty reader when there is no body.
 */
package eu.ralravik.network.response

import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.feed.FeedParser

import java.io.StringReader

import okhttp3.Response

class ResponseFeedParser<T>(feedParser: FeedParser<out T>): ResponseParser<T>  {
    private val feedParser: FeedParser<T> = feedParser as FeedParser<T>
    override fun parse(response: Response): T {
        return feedParser.parse(
            JavaReader(
                response.body?.charStream() ?: StringReader("")
            )
        )
    }
}
