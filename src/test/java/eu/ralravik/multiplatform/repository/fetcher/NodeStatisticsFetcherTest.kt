/*
 * Composes the statistics fetcher through RepositoryFetcherFactory. LsFeedFetcher parses a node
 * feed with NodeObjectFactory, and EventStatisticsParserFeature turns the nodes into
 * EventStatistics. The tests check the feed key asked for, the parsed row and the sign check. The
 * body nests group, table, row and column nodes, each opened by a TS record and closed by a TE
 * record.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.di.nodeParserModule
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.feed.statistics.EventStatisticsParserFeature
import eu.ralravik.multiplatform.feed.statistics.StatisticsDataType
import eu.ralravik.multiplatform.network.InvalidSignatureException
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.RepositoryFetcherFactory
import eu.ralravik.multiplatform.repository.model.EventStatistics
import eu.ralravik.multiplatformnetwork.BufferedSourceWrapper
import eu.ralravik.multiplatformnetwork.Reader
import eu.ralravik.multiplatformnetwork.Response
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.io.StringReader

class NodeStatisticsFetcherTest {

    /**
     * Every response has status 200 and puts `signature` into its x-signature header.
     */
    private class FeedResponse(private val body: String, private val signature: String) : Response {
        override fun getBufferedSource() = object : BufferedSourceWrapper() {
            override fun get() = Buffer().writeUtf8(body)
        }
        override fun getHeaders(): Map<String, String> = mapOf("x-signature" to signature)
        override fun getReader(): Reader = JavaReader(StringReader(body))
        override fun getStatusCode(): Int = 200
    }

    /**
     * One column node: ID names the column, PT÷VA and PV carry its value, and the TE record closes
     * it.
     */
    private fun column(id: String, value: String) = "TS÷CO¬ID÷$id¬PT÷VA¬PV÷$value¬~TE÷¬~"

    // A group holding one table with one statistics row of three columns, then the sign.
    private val body = "TS÷GR¬~TS÷TA¬~TS÷RW¬ID÷53¬~" + column("sN", "Checkouts") + column("sH", "37.5% (3')") +
        column("sA", "20%") + "TE÷¬~TE÷¬~TE÷¬~A1÷s1¬~"

    /**
     * Each test runs with a Koin context holding nodeParserModule, which is stopped afterwards
     * because startKoin throws if a context is already running.
     */
    @Before
    fun startDi() {
        startKoin { modules(nodeParserModule) }
    }

    @After
    fun stopDi() {
        stopKoin()
    }

    /**
     * Records every feed key the inner fetcher is asked for.
     */
    private val asked = mutableListOf<String>()

    private fun statisticsFetcher(signatureHeader: String): Fetcher<DuelKey, *> {
        val feedFetcher = LsFeedFetcher(object : Fetcher<String, Response> {
            override suspend fun fetch(key: String): Response = FeedResponse(body, signatureHeader).also { asked += key }
        }, NodeObjectFactory())
        // The lambda maps a DuelKey to its feed key, so DuelKey("e1") gives "df_st_1_e1".
        return RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory<DuelKey, _, _>(EventStatisticsParserFeature())
            .invoke(feedFetcher) { "df_st_1_${it.eventId}" }
    }

    @Test
    fun nodeFeedBuildsStatisticsTable() = runBlocking {
        // The factory's fetcher is typed with *, hence the cast.
        val statistics = statisticsFetcher("s1").fetch(DuelKey("e1")) as EventStatistics

        assertEquals(listOf("df_st_1_e1"), asked)
        // sN, sH and sA fill the row's name, home value and away value. Raw values take the
        // leading percentage times 1000, so "37.5% (3')" gives 37500 and "20%" gives 20000.
        val row = statistics.tabs.single().children.single().rows.single()
        assertEquals(StatisticsDataType.DARTS_CHECKOUTS, row.statisticsDataType)
        assertEquals("Checkouts", row.incidentName)
        assertEquals("37.5% (3')", row.valueHome)
        assertEquals(37500, row.valueRawHome)
        assertEquals(20000, row.valueRawAway)
        assertEquals("s1", statistics.metaData.sign)
    }

    @Test
    fun signMissingFromTheHeaderIsRejected() {
        // The header "other" does not match the feed's sign s1, so the fetch throws.
        assertThrows(InvalidSignatureException::class.java) { runBlocking { statisticsFetcher("other").fetch(DuelKey("e1")) } }
    }
}
