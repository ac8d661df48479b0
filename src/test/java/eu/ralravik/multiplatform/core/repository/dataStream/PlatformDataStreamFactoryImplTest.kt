/*
 * Checks the data stream that PlatformDataStreamFactoryImpl builds over a fetcher that counts its
 * calls. A Cached request fetches once and is then answered from memory with origin Cache. A Fresh
 * request fetches again, and an exception thrown by the fetcher ends the flow as
 * Response.Error.Exception.
 */
package eu.ralravik.multiplatform.core.repository.dataStream

import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PlatformDataStreamFactoryImplTest {

    /**
     * Every call is counted, failing ones included, and the count goes into the result. The second
     * fetch of "dc_1_abc" therefore yields "#2", which shows which fetch produced a value.
     */
    private class CountingFetcher : Fetcher<String, String> {
        var calls = 0
        override suspend fun fetch(key: String): String {
            calls++
            if (key == "broken") throw IllegalStateException("HTTP 500")
            return "feed of $key #$calls"
        }
    }

    @Test
    fun aCachedRequestIsServedFromMemoryAfterTheFirstFetch() = runBlocking {
        val fetcher = CountingFetcher()
        val stream = PlatformDataStreamFactoryImpl().create(fetcher, 5.minutes)

        // A stream that reads the cache stays open for later fetches of its key: the test takes what it awaits.
        val first = stream.stream(RepositoryRequest.Cached("dc_1_abc", refresh = false)).take(2).toList()
        assertEquals(listOf(Response.Loading<String>(ResponseOrigin.Fetcher), Response.Data("feed of dc_1_abc #1", ResponseOrigin.Fetcher)), first)

        // The second Cached read gets "#1" straight from the cache without calling the fetcher.
        val second = stream.stream(RepositoryRequest.Cached("dc_1_abc", refresh = false)).take(1).toList()
        assertEquals(listOf(Response.Data("feed of dc_1_abc #1", ResponseOrigin.Cache)), second)

        val fresh = stream.stream(RepositoryRequest.Fresh("dc_1_abc")).toList()
        assertEquals("feed of dc_1_abc #2", fresh.last().dataOrNull())
        // Two calls in all: the first Cached read and the Fresh one.
        assertEquals(2, fetcher.calls)
    }

    @Test
    fun aFailingFetchEndsInAnErrorResponse() = runBlocking {
        val stream = PlatformDataStreamFactoryImpl().create(CountingFetcher(), 5.minutes)

        val responses = stream.stream(RepositoryRequest.Fresh("broken")).toList()

        val error = responses.last()
        assertTrue(error is Response.Error.Exception && error.error.message == "HTTP 500")
    }
}
