/*
 * Adapts a NoDuelKey-keyed Response fetcher into a DataStream of NoDuelDetailCommonModel.
 * noDuelCommonFetcherFactory wraps the fetcher, and platformDataStreamFactory.create builds the
 * stream with MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatformnetwork.Response

internal class NoDuelCommonDetailStream(
    private val provider: WidgetRepositoryProvider
) : (Fetcher<in NoDuelKey, Response>) -> DataStream<NoDuelKey, NoDuelDetailCommonModel> {
    /**
     * Nothing is kept between calls, so each invocation runs through create again with the given
     * fetcher.
     */
    override fun invoke(dataFetcher: Fetcher<in NoDuelKey, Response>): DataStream<NoDuelKey, NoDuelDetailCommonModel> =
        provider.platformDataStreamFactory.create(
            provider.noDuelCommonFetcherFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
}
