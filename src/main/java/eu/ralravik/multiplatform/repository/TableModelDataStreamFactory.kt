/*
 * Wraps a raw Response fetcher keyed by TableKey with provider.tableModelFetcherFactory and serves
 * TableModel values from a memory-cached stream.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.standings.TableModel
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the standings table stream.
 */
internal class TableModelDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<TableKey, out Response>, DataStream<TableKey, TableModel>> {

    /**
     * Every call makes a new stream, so callers that share one must keep the returned instance.
     */
    override operator fun invoke(dataFetcher: Fetcher<TableKey, out Response>): DataStream<TableKey, TableModel> {
        // Uses the shared MEMORY_CACHE_TTL.
        return provider.platformDataStreamFactory.create(
            provider.tableModelFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
