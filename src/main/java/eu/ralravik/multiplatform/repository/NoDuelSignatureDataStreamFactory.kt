/*
 * Wraps a raw Response fetcher keyed by NoDuelKey with provider.noDuelSignatureFetcherFactory and
 * serves DetailSignatureModel values from a memory-cached stream.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the signature stream for a no-duel event.
 */
internal class NoDuelSignatureDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<NoDuelKey, out Response>, DataStream<NoDuelKey, DetailSignatureModel>> {

    /**
     * Every call makes a new stream, so callers that share one must keep the returned instance.
     */
    override operator fun invoke(dataFetcher: Fetcher<NoDuelKey, out Response>): DataStream<NoDuelKey, DetailSignatureModel> {
        // Uses the shared MEMORY_CACHE_TTL.
        return provider.platformDataStreamFactory.create(
            provider.noDuelSignatureFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
