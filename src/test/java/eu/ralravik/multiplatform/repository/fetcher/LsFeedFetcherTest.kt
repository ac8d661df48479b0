/*
 * Wraps a fixed Response in LsFeedFetcher with DuelCommonFeedObjectFactory and checks the three
 * outcomes of one fetch. Matching header and A1 signs give the parsed model. A differing or absent
 * header gives InvalidSignatureException. Status 404 gives InvalidStatusCodeException.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.network.InvalidSignatureException
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.dto.lsFeed.DuelCommonFeedObjectFactory
import eu.ralravik.multiplatformnetwork.BufferedSourceWrapper
import eu.ralravik.multiplatformnetwork.Reader
import eu.ralravik.multiplatformnetwork.Response
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.BufferedSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.StringReader

/**
 * A detail feed (here the common feed dc_) as the multiplatform fetcher takes it: a signed body must come with the
 * same sign in its x-signature header, and only status 200 is parsed.
 */
class LsFeedFetcherTest {

    /**
     * status defaults to 200, so only the bad-status case passes one.
     */
    private class FeedResponse(private val body: String, private val headers: Map<String, String>, private val status: Int = 200) : Response {
        override fun getBufferedSource() = object : BufferedSourceWrapper() {
            override fun get(): BufferedSource = Buffer().writeUtf8(body)
        }
        override fun getHeaders(): Map<String, String> = headers
        override fun getReader(): Reader = JavaReader(StringReader(body))
        override fun getStatusCode(): Int = status
    }

    /**
     * The inner Fetcher ignores its key and returns `response`, so DuelKey("nl1e2") only passes
     * through to it.
     */
    private fun fetcher(response: Response) = LsFeedFetcher(object : Fetcher<DuelKey, Response> {
        override suspend fun fetch(key: DuelKey): Response = response
    }, DuelCommonFeedObjectFactory())

    /**
     * Its A1 record signs the body with 5f1a, the value the x-signature headers below must match.
     */
    private val body = "AD÷1700000000¬AB÷2¬DZ÷2¬AC÷12¬AG÷1¬AH÷0¬DX÷SU¬~A1÷5f1a¬~"

    @Test
    fun signedFeedIsTakenWhenTheHeaderCarriesItsSign() = runBlocking {
        // The test checks both the sign and a body field (AC÷12 as eventStageId), proving the body
        // was parsed and not just the trailer.
        val model = fetcher(FeedResponse(body, mapOf("x-signature" to "5f1a"))).fetch(DuelKey("nl1e2"))

        assertEquals("5f1a", model.metaData.sign)
        assertEquals(12, model.eventStageId)
    }

    @Test
    fun signedFeedWithoutItsSignInTheHeaderOrWithABadStatusIsRefused() {
        val otherSign = assertThrows(InvalidSignatureException::class.java) {
            runBlocking { fetcher(FeedResponse(body, mapOf("x-signature" to "0000"))).fetch(DuelKey("nl1e2")) }
        }
        // The message gives the header's value first, then the feed's.
        assertEquals("Header: 0000, feed: 5f1a", otherSign.message)
        assertThrows(InvalidSignatureException::class.java) {
            // A missing x-signature header is refused just like a differing one.
            runBlocking { fetcher(FeedResponse(body, emptyMap())).fetch(DuelKey("nl1e2")) }
        }
        assertThrows(InvalidStatusCodeException::class.java) {
            // Status 404 throws InvalidStatusCodeException, even with an empty body and no
            // headers.
            runBlocking { fetcher(FeedResponse("", emptyMap(), 404)).fetch(DuelKey("nl1e2")) }
        }
    }
}
