package eu.ralravik.network.response

import okhttp3.Response
import javax.inject.Inject

/**
 * Parser reads the response as text lines and validates them against the x-signature header.
 */
class TextChunksResponseBodyParser @Inject constructor(
    private val validator: Validator<List<String>>,
    private val parser: TextChunksResponseNoValidationBodyParser
) : ResponseParser<List<String>> {
    @Throws(ResponseParserException::class)
    override fun parse(response: Response): List<String> {
        val body = parser.parse(response)

        // validate data after full read
        if (!validator.validate(response.header("x-signature").orEmpty(), body)) {
            throw ResponseParserException("Error in signature validation")
        }

        return body
    }
}
