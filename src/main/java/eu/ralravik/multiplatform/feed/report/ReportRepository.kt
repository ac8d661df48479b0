/*
 * Builds a stream of reports keyed by DuelKey. A raw fetcher sends a key as a project request, a
 * node fetcher resolved from Koin wraps it to turn responses into nodes, and the injected factory
 * joins that node fetcher with a function that derives the request key from each DuelKey.
 */
package eu.ralravik.multiplatform.feed.report

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class ReportRepository(
    private val requestExecutor: RequestExecutor,
    internal val projectTypeProvider: () -> Int,
    private val reportStreamFactory: (Fetcher<String, Node>, (DuelKey) -> String) -> DataStream<DuelKey, Report>,
) : KoinComponent {

    private val simpleFetcher = object : Fetcher<String, Response> {
        // Sends the key with no extra parameters and a null final argument.
        override suspend fun fetch(key: String): Response {
            return requestExecutor.execute(
                UrlType.PROJECT,
                key,
                mapOf(),
                null
            )
        }
    }
    private val lsFeedFetcher: Fetcher<String, Node> by inject(named("NODE_FETCHER_NAME")) {
        parametersOf(simpleFetcher)
    }

    /**
     * Created on first access, so Koin injection and the factory call happen only then; with
     * project type 3 and eventId 42 the request key is "df_mr_3_42", and projectTypeProvider is
     * called again for every key.
     */
    val reportStream: DataStream<DuelKey, Report> by lazy {
        reportStreamFactory(lsFeedFetcher) { duelKey ->
            "df_mr_${projectTypeProvider()}_${duelKey.eventId}"
        }
    }

}
