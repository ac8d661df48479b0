/*
 * Turns a NoDuelKey Response fetcher into a DataStream of DetailSignatureModel. It yields the same
 * model type as the duel signature stream, but is built through noDuelSignatureFetcherFactory and
 * create with MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatformnetwork.Response

internal class NoDuelSignatureDetailStream(
    private val provider: WidgetRepositoryProvider
) : (Fetcher<in NoDuelKey, Response>) -> DataStream<NoDuelKey, DetailSignatureModel> {
    /**
     * Callable as a function; every call goes through the provider's factories again rather than
     * reusing an earlier stream.
     */
    override fun invoke(dataFetcher: Fetcher<in NoDuelKey, Response>): DataStream<NoDuelKey, DetailSignatureModel> =
        provider.platformDataStreamFactory.create(
            provider.noDuelSignatureFetcherFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
}
