/*
 * Turns a Fetcher of Responses keyed by EventKey into a DataStream of BroadcastInfo. The
 * provider's broadcastInfoFactory wraps the fetcher, and platformDataStreamFactory.create builds
 * the stream from it together with MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.broadcast.BroadcastInfo
import eu.ralravik.multiplatformnetwork.Response

internal class BroadcastInfoDetailStream(
    private val provider: WidgetRepositoryProvider
) : (Fetcher<in EventKey, Response>) -> DataStream<EventKey, BroadcastInfo> {
    /**
     * No field keeps the result, so every call goes through create again.
     */
    override fun invoke(dataFetcher: Fetcher<in EventKey, Response>): DataStream<EventKey, BroadcastInfo> =
        provider.platformDataStreamFactory.create(
            provider.broadcastInfoFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
}
