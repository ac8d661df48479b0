/*
 * Reads a 2xx response body as UTF-8 lines and rejects every other status code.
 */
package eu.ralravik.network.response

import okhttp3.Response
import javax.inject.Inject

/**
 * Parser that does NOT validate received data.
 */
class TextChunksResponseNoValidationBodyParser @Inject constructor(): ResponseParser<List<String>> {
    @Throws(ResponseParserException::class)
    override fun parse(response: Response): List<String> {
        when (response.code) {
            in 200..299 -> {
                val input = (response.body?.byteStream()?.reader()?.buffered(1024))

                // readLines closes the reader, and a missing body gives an empty list.
                return input?.readLines() ?: emptyList()
            }
            else -> {
                // For example, a 500 response throws with the message "Invalid status code (500)".
                throw ResponseParserException("Invalid status code (${response.code})")
            }
        }
    }
}
