/*
 * Maps a response to its HTTP status code without reading the body.
 */
package eu.ralravik.network.response

import okhttp3.Response

object StatusResponseBodyParser : ResponseParser<ResponseStatus> {
    override fun parse(response: Response): ResponseStatus = ResponseStatus(statusCode = response.code)
}
