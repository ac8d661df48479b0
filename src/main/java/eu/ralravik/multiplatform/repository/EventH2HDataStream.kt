/*
 * Supplies a head-to-head data stream for duels with no signature pairing. Each invoke wraps a
 * fresh project-request fetcher in the injected EventH2H factory and returns that stream
 * unchanged.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.EventH2H
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class EventH2HDataStream(
    private val eventH2HFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, EventH2H>,
    private val requestExecutor: RequestExecutor,
    private val projectTypeProvider: () -> Int
) : () -> DataStream<DuelKey, EventH2H> {

    override fun invoke(): DataStream<DuelKey, EventH2H> {

        val requestExecutorFetcher: Fetcher<DuelKey, Response> = object : Fetcher<DuelKey, Response> {
            override suspend fun fetch(input: DuelKey): Response {
                // The project type is read on each fetch, so project type 3 and event id 9 yield
                // the path df_hh_3_9, sent with an empty map and null.
                return requestExecutor.execute(
                    UrlType.PROJECT,
                    "df_hh_${projectTypeProvider()}_${input.eventId}",
                    mapOf(),
                    null
                )
            }
        }

        return eventH2HFactory.invoke(requestExecutorFetcher)
    }
}
