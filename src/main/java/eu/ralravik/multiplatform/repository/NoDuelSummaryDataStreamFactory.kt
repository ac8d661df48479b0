/*
 * Gives a NoDuelKey-keyed NoDuelDetailSummaryModel stream by wrapping the caller's Response
 * fetcher with the provider's no-duel summary fetcher factory and passing it to the platform
 * stream factory.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel
import eu.ralravik.multiplatformnetwork.Response

internal class NoDuelSummaryDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<NoDuelKey, out Response>, DataStream<NoDuelKey, NoDuelDetailSummaryModel>> {

    /**
     * Each call asks create again with the shared MEMORY_CACHE_TTL constant; nothing is kept here.
     */
    override operator fun invoke(dataFetcher: Fetcher<NoDuelKey, out Response>): DataStream<NoDuelKey, NoDuelDetailSummaryModel> {
        return provider.platformDataStreamFactory.create(
            provider.noDuelSummaryFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
