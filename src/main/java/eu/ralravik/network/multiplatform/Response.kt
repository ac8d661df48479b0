/*
 * Adapts an OkHttp response to the multiplatform Response interface, exposing its body as a
 * buffered source or UTF-8 reader, along with its status code and headers. A missing body yields
 * an empty Buffer or an empty reader rather than null.
 */
package eu.ralravik.network.multiplatform

import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.network.BufferedSourceImpl
import eu.ralravik.multiplatformnetwork.BufferedSourceWrapper
import eu.ralravik.multiplatformnetwork.Reader
import okio.Buffer
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import okhttp3.Headers

class Response(
    val okHttpResponse: okhttp3.Response
) : eu.ralravik.multiplatformnetwork.Response {

    override fun getBufferedSource(): BufferedSourceWrapper = BufferedSourceImpl(okHttpResponse.body?.source() ?: Buffer())

    override fun getHeaders(): Map<String, String> = getHeadersAsMap(okHttpResponse.headers)

    override fun getReader(): Reader = JavaReader(okHttpResponse.body?.byteStream()?.reader(Charsets.UTF_8) ?: "".reader())

    override fun getStatusCode(): Int = okHttpResponse.code


    /**
     * Names are lowercased with Locale.US, and a repeated name keeps only its last value, e.g. two
     * Set-Cookie lines leave just the second. The result is an unmodifiable view, or emptyMap()
     * when there are no headers.
     */
    private fun getHeadersAsMap(headers: Headers): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        for (i in 0 until headers.size) {
            result[headers.name(i).lowercase(Locale.US)] = headers.value(i)
        }
        return if (result.isNotEmpty()) {
            Collections.unmodifiableMap(result)
        } else {
            emptyMap()
        }
    }

}
