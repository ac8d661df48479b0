/*
 * Wraps a raw-response fetcher for a DrawKey so it yields DrawModel values, then has the platform
 * factory build a stream that keeps them for MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.standings.DrawModel
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the draw stream.
 */
internal class DrawDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DrawKey, out Response>, DataStream<DrawKey, DrawModel>> {

    /**
     * This method keeps no state, so every call builds a new stream from the given fetcher.
     */
    override operator fun invoke(dataFetcher: Fetcher<DrawKey, out Response>): DataStream<DrawKey, DrawModel> {
        // drawModelFetcherFactory adapts the raw fetcher before create sees it.
        return provider.platformDataStreamFactory.create(
            provider.drawModelFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
