/*
 * Wraps a DuelKey-keyed Response fetcher with duelCommonFetcherFactory, then passes the result and
 * MEMORY_CACHE_TTL to platformDataStreamFactory.create. The result is a DataStream of
 * DuelDetailCommonModel.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatformnetwork.Response

internal class DuelCommonDetailStream(
    private val provider: WidgetRepositoryProvider
) : (Fetcher<in DuelKey, Response>) -> DataStream<DuelKey, DuelDetailCommonModel> {
    /**
     * The only state is the provider, so repeated calls with the same fetcher each build through
     * create anew.
     */
    override fun invoke(dataFetcher: Fetcher<in DuelKey, Response>): DataStream<DuelKey, DuelDetailCommonModel> =
        provider.platformDataStreamFactory.create(
            provider.duelCommonFetcherFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
}
