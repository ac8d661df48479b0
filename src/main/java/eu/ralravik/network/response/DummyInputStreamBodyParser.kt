/*
 * Returns the response body's raw byte stream unread, or null when there is no body.
 */
package eu.ralravik.network.response

import java.io.InputStream

import okhttp3.Response
import javax.inject.Inject

class DummyInputStreamBodyParser @Inject constructor(): ResponseParser<InputStream> {
    override fun parse(response: Response): InputStream? {
        return response.body?.byteStream()
    }
}
