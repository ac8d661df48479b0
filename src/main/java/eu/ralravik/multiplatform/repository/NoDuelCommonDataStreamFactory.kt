/*
 * Wraps a raw Response fetcher keyed by NoDuelKey with provider.noDuelCommonFetcherFactory and
 * serves NoDuelDetailCommonModel values from a memory-cached stream.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the common detail stream for a no-duel event.
 */
internal class NoDuelCommonDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<NoDuelKey, out Response>, DataStream<NoDuelKey, NoDuelDetailCommonModel>> {

    /**
     * Every call makes a new stream, so callers that share one must keep the returned instance.
     */
    override operator fun invoke(dataFetcher: Fetcher<NoDuelKey, out Response>): DataStream<NoDuelKey, NoDuelDetailCommonModel> {
        // Uses the shared MEMORY_CACHE_TTL.
        return provider.platformDataStreamFactory.create(
            provider.noDuelCommonFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
