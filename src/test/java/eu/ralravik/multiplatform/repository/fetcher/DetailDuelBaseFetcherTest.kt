/*
 * Runs DetailDuelBaseFetcher against an executor that always returns one fixed Response. A 200
 * reply is parsed into the detail base model after a single DATA_SERVICE call for
 * DetailDuelBaseQuery, and status 500 surfaces as InvalidStatusCodeException. TextResponse offers
 * the same body both as a byte source and as a reader, so the fetcher may read it either way.
 */
package eu.ralravik.multiplatform.repository.fetcher

import com.apollographql.apollo3.api.Operation
import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.network.GraphQLQueryExecutor
import eu.ralravik.multiplatformnetwork.BufferedSourceWrapper
import eu.ralravik.multiplatformnetwork.Reader
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.BufferedSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.StringReader

class DetailDuelBaseFetcherTest {

    /**
     * Headers are always empty, and the status code is whatever the test passes.
     */
    private class TextResponse(private val body: String, private val statusCode: Int) : Response {
        override fun getBufferedSource() = object : BufferedSourceWrapper() {
            // Creates a new Buffer on every call, so each read starts at the body's first byte and
            // never hits an already drained buffer.
            override fun get(): BufferedSource = Buffer().writeUtf8(body)
        }
        override fun getHeaders(): Map<String, String> = emptyMap()
        override fun getReader(): Reader = JavaReader(StringReader(body))
        override fun getStatusCode(): Int = statusCode
    }

    /** Answers every query with one reply and records which query and url type it was asked for. */
    private class ReplyingExecutor(private val reply: Response) : GraphQLQueryExecutor {
        /**
         * Filled in call order, so the assertion also proves the fetcher made exactly one call.
         */
        val asked = mutableListOf<Pair<UrlType, String>>()
        override suspend fun execute(type: UrlType, query: Operation<*>): Response {
            asked += type to query.name()
            return reply
        }
    }

    /**
     * A minimal valid reply with a null eventRound, no enabled settings and no players. It has one
     * HOME and one AWAY participant, so createModel does not throw.
     */
    private val body = """
        {"data":{"findEventById":{"__typename":"Event","id":"e1","sportId":1,"settings":{"enabled":[]},
          "isLiveUpdateEvent":false,"eventRound":null,
          "leagueNames":{"__typename":"LeagueNames","nameA":"ENGLAND:","nameC":"Premier League"},
          "eventParticipants":[
            {"__typename":"EventParticipant","id":"h","name":"Home","type":{"side":"HOME"},"drawItemWinner":false,"participants":[]},
            {"__typename":"EventParticipant","id":"a","name":"Away","type":{"side":"AWAY"},"drawItemWinner":false,"participants":[]}],
          "tournamentStage":{"__typename":"TournamentStage","topLeagueKey":"k","id":"ts1","isNational":true,
            "tournament":{"id":"t1","tournamentTemplate":{"id":"tt1","country":{"id":1}}},"view":{"headerFlagId":1}}}}}
    """

    @Test
    fun fetcherLoadsTheEventThroughTheDataService() = runBlocking {
        val executor = ReplyingExecutor(TextResponse(body, 200))

        // fetch is a suspend function, which is why the test body runs inside runBlocking.
        val model = DetailDuelBaseFetcher(1, executor).fetch(DuelKey("e1"))

        assertEquals("e1", model.eventId)
        // The home event participant is the one whose side is HOME, here the one with id "h".
        assertEquals("h", model.homeEventParticipant?.id)
        assertEquals(listOf(UrlType.DATA_SERVICE to "DetailDuelBaseQuery"), executor.asked)
    }

    @Test
    fun badStatusReachesTheCallerAsInvalidStatusCode() {
        val fetcher = DetailDuelBaseFetcher(1, ReplyingExecutor(TextResponse("", 500)))

        // assertThrows takes a plain lambda, so runBlocking sits inside it and rethrows the
        // fetch's exception. The message carries the status, 500.
        val error = assertThrows(InvalidStatusCodeException::class.java) { runBlocking { fetcher.fetch(DuelKey("e1")) } }
        assertEquals("Invalid status code: 500", error.message)
    }
}
