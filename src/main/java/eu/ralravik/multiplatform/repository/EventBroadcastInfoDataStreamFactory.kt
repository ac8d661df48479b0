/*
 * Builds a BroadcastInfo stream keyed by the sealed EventKey, so one stream can serve both DuelKey
 * and NoDuelKey events. Fetched values are kept for MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.broadcast.BroadcastInfo
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the broadcast info stream for any event key.
 */
internal class EventBroadcastInfoDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<EventKey, out Response>, DataStream<EventKey, BroadcastInfo>> {

    /**
     * No stream is cached here, so every call creates a fresh one.
     */
    override operator fun invoke(dataFetcher: Fetcher<EventKey, out Response>): DataStream<EventKey, BroadcastInfo> {
        // broadcastInfoFactory converts each raw response before create wraps the fetcher.
        return provider.platformDataStreamFactory.create(
            provider.broadcastInfoFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
