/*
 * Produces a DataStream of DetailSignatureModel for DuelKey. The given Response fetcher is wrapped
 * by duelSignatureFetcherFactory and handed to platformDataStreamFactory.create with the same
 * MEMORY_CACHE_TTL that its sibling stream classes pass.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatformnetwork.Response

internal class DuelSignatureDetailStream(
    private val provider: WidgetRepositoryProvider
) : (Fetcher<in DuelKey, Response>) -> DataStream<DuelKey, DetailSignatureModel> {
    /**
     * Callable as a plain function because the class implements the function type it declares.
     */
    override fun invoke(dataFetcher: Fetcher<in DuelKey, Response>): DataStream<DuelKey, DetailSignatureModel> =
        provider.platformDataStreamFactory.create(
            provider.duelSignatureFetcherFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
}
