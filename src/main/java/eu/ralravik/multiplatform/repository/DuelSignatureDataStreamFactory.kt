/*
 * Turns a raw-response fetcher into a stream of DetailSignatureModel per DuelKey. The platform
 * factory holds the fetched values for MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the signature stream for a duel.
 */
internal class DuelSignatureDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, DetailSignatureModel>> {

    /**
     * Holds no state between calls, so two calls with the same fetcher still give two independent
     * streams.
     */
    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, DetailSignatureModel> {
        // duelSignatureFetcherFactory adapts the fetcher before it is passed to create.
        return provider.platformDataStreamFactory.create(
            provider.duelSignatureFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
