/*
 * Checks the JSON layer that sits on a RequestExecutor. A recording executor replaces the
 * transport: it keeps the body and headers it is handed and answers every call with one fixed
 * status code and text. The first two tests run JsonRequestExecutor over it, once with a typed URL
 * and a request object and once with a full URL and no body. They then read the decoded body and
 * the status that NetworkResponseStatusConvertor derives from the response. The third test feeds
 * JsonResponse values straight to that convertor.
 */
package eu.ralravik.multiplatformnetwork

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import okio.Buffer
import okio.BufferedSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonRequestExecutorTest {

    @Serializable
    data class Login(val email: String, val password: String? = null)

    @Serializable
    data class Reply(val status: String, val userId: Int? = null)

    /**
     * Both execute overloads overwrite sentHeaders and sentBody on each call, so a test sees only
     * what the last call passed on.
     */
    private class RecordingExecutor(private val code: Int, private val text: String) : RequestExecutor {
        var sentBody: String? = null
        var sentHeaders: Map<String, String>? = null

        private fun respond(): Response = object : Response {
            override fun getBufferedSource() = object : BufferedSourceWrapper() {
                // A new Buffer is built on every get(), so the reply text can be read from the
                // start each time it is asked for.
                override fun get(): BufferedSource = Buffer().writeUtf8(text)
            }
            override fun getHeaders() = mapOf("Date" to "Mon, 14 Dec 2026 10:00:00 GMT")
            // Any use of getReader() fails with UnsupportedOperationException.
            override fun getReader(): Reader = throw UnsupportedOperationException()
            override fun getStatusCode() = code
        }

        override suspend fun execute(urlType: UrlType, path: String, headers: Map<String, String>, body: String?): Response {
            sentHeaders = headers
            sentBody = body
            return respond()
        }

        override suspend fun execute(url: String, bodyAllowed: Boolean, headers: Map<String, String>, body: String?): Response {
            sentHeaders = headers
            sentBody = body
            return respond()
        }
    }

    @Test
    fun encodesTheRequestAndDecodesTheReply() = runBlocking {
        val executor = RecordingExecutor(200, """{"status":"XY1","userId":7}""")
        val response = JsonRequestExecutor(executor).execute<Login, Reply>(
            UrlType.PLATFORM, "/login", JsonRequestExecutor.jsonContentTypeRequestHeader, Login("a@b.c")
        )

        assertEquals("""{"email":"a@b.c"}""", executor.sentBody)
        assertEquals("application/json", executor.sentHeaders!!["Content-Type"])
        assertEquals(Reply("XY1", 7), response.body)
        assertEquals(ResponseStatus.SUCCES, NetworkResponseStatusConvertor.getOldResponseStatus(response))
    }

    @Test
    fun aBodyThatCannotBeDecodedGivesNullWithStatusAndHeadersKept() = runBlocking {
        val executor = RecordingExecutor(502, "<html>Bad gateway</html>")
        // bodyAllowed is false and the body is null here, so the test expects null to reach the
        // transport.
        val response = JsonRequestExecutor(executor).execute<Login, Reply>("https://example.invalid/x", false, emptyMap(), null)

        assertNull(executor.sentBody)
        assertNull(response.body)
        assertEquals(502, response.statusCode)
        assertEquals("Mon, 14 Dec 2026 10:00:00 GMT", response.headers["Date"])
        assertEquals(ResponseStatus.NETWORK_ERROR, NetworkResponseStatusConvertor.getOldResponseStatus(response))
    }

    @Test
    fun responseStatusRules() {
        fun status(code: Int, body: String?) =
            NetworkResponseStatusConvertor.getOldResponseStatus(JsonResponse(emptyMap(), code, body))

        // Worked cases: 401 gives LOGIN_MISSMATCH even with a body, a null body gives
        // NETWORK_ERROR even with 200, 204 with a body gives SUCCES, and 500 gives NETWORK_ERROR.
        assertEquals(ResponseStatus.LOGIN_MISSMATCH, status(401, "{}"))
        assertEquals(ResponseStatus.NETWORK_ERROR, status(200, null))
        assertEquals(ResponseStatus.SUCCES, status(204, "{}"))
        assertEquals(ResponseStatus.NETWORK_ERROR, status(500, "{}"))
        assertEquals(ResponseStatus.REGISTRATION_DUPLICATE, ResponseStatus.parseResponseStatusFromString("XE3"))
        assertNull(ResponseStatus.parseResponseStatusFromString("nope"))
    }
}
