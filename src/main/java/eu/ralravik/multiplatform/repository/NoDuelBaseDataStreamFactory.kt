package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.repository.model.DetailBaseModel

/**
 * Builds the base detail stream for a no-duel event; noDuelBaseFetcherFactory supplies its own fetcher.
 */
internal class NoDuelBaseDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function0<DataStream<NoDuelKey, DetailBaseModel>> {

    override operator fun invoke(): DataStream<NoDuelKey, DetailBaseModel> {
        return provider.platformDataStreamFactory.create(
            provider.noDuelBaseFetcherFactory.invoke(),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
