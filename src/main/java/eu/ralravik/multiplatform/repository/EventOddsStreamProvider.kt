/*
 * Supplies a stream of event odds keyed by DuelKey. eventOddsFactory builds it around a fetcher
 * that sends a PLATFORM request with no parameters and a null last argument.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.EventOdds
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class EventOddsStreamProvider(
    private val eventOddsFactory: (Fetcher<DuelKey, Response>) -> DataStream<DuelKey, EventOdds>,
    private val requestExecutor: RequestExecutor,
    private val projectTypeProvider: () -> Int,
) : () -> DataStream<DuelKey, EventOdds> {
    override fun invoke(): DataStream<DuelKey, EventOdds> =
        eventOddsFactory(
            object : Fetcher<DuelKey, Response> {
                override suspend fun fetch(nodeKey: DuelKey): Response {
                    // The project type is read on every fetch. For example, project type 3 and
                    // event id xyz give the path df_od_3_xyz.
                    val projectType = projectTypeProvider()
                    return requestExecutor.execute(UrlType.PLATFORM, "df_od_${projectType}_${nodeKey.eventId}", emptyMap(), null)
                }
            }
        )
}
