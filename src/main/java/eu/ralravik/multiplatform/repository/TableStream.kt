/*
 * Wraps a TableKey Response fetcher with tableModelFetcherFactory and hands the result to
 * platformDataStreamFactory.create with MEMORY_CACHE_TTL. The result is a DataStream of
 * TableModel.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.standings.TableModel
import eu.ralravik.multiplatformnetwork.Response

internal class TableStream(
    private val provider: WidgetRepositoryProvider
) : (Fetcher<in TableKey, Response>) -> DataStream<TableKey, TableModel> {
    /**
     * Implementing the function type lets callers invoke an instance as tableStream(fetcher).
     */
    override fun invoke(dataFetcher: Fetcher<in TableKey, Response>): DataStream<TableKey, TableModel> =
        provider.platformDataStreamFactory.create(
            provider.tableModelFetcherFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
}
