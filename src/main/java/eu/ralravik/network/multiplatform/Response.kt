package eu.ralravik.network.multiplatform

import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.network.BufferedSourceImpl
import eu.ralravik.multiplatformnetwork.BufferedSourceWrapper
import eu.ralravik.multiplatformnetwork.Reader
import hn.Buffer
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import okhttp3.Headers

class Response(
    val okHttpResponse: eu.ralravik.network.multiplatform.Response
) : eu.ralravik.multiplatformnetwork.Response {

    /**
     * A response without a body yields an empty buffer instead of null.
     */
    override val bufferedSource: BufferedSourceWrapper
    get() = BufferedSourceImpl(okHttpResponse.body?.source() ?: Buffer())

    override val headers: Map<String, String>
        get() = getHeadersAsMap(okHttpResponse.headers)

    /**
     * The body is decoded as UTF-8; a missing body reads as empty.
     */
    override val reader: Reader
        get() = JavaReader(okHttpResponse.body?.byteStream()?.reader(Charsets.UTF_8) ?: "".reader())

    override val statusCode: Int = okHttpResponse.code


    private fun getHeadersAsMap(headers: Headers): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        for (i in 0 until headers.size) {
            // Names are lowercased with Locale.US; a repeated header keeps only its last value.
            result[headers.name(i).lowercase(Locale.US)] = headers.value(i)
        }
        return if (result.isNotEmpty()) {
            Collections.unmodifiableMap(result)
        } else {
            emptyMap()
        }
    }

}
