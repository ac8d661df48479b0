/*
 * Builds a DataStream of DetailBaseModel for NoDuelKey. It takes no caller fetcher, because
 * noDuelBaseFetcherFactory is called with no arguments before its result goes to create.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.repository.model.DetailBaseModel

internal class NoDuelBaseDetailStream(
    private val provider: WidgetRepositoryProvider
) : () -> DataStream<NoDuelKey, DetailBaseModel> {
    /**
     * Each call asks the provider for a new fetcher factory result before create.
     */
    override fun invoke(): DataStream<NoDuelKey, DetailBaseModel> =
        provider.platformDataStreamFactory.create(
            provider.noDuelBaseFetcherFactory(),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
}
