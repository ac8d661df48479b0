/*
 * Builds the base detail data stream for a DuelKey. Unlike the sibling factories it takes no
 * fetcher, since the provider's duelBaseFetcherFactory is called with no arguments.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.repository.model.DetailBaseModel

internal class DuelBaseDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function0<DataStream<DuelKey, DetailBaseModel>> {

    override operator fun invoke(): DataStream<DuelKey, DetailBaseModel> {
        return provider.platformDataStreamFactory.create(
            provider.duelBaseFetcherFactory.invoke(),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
