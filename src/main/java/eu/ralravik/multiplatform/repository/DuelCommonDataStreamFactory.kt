/*
 * Produces a DataStream of DuelDetailCommonModel per DuelKey from a fetcher that returns raw
 * responses. Values are kept for MEMORY_CACHE_TTL by the stream the platform factory creates.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the common detail stream for a duel.
 */
internal class DuelCommonDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, DuelDetailCommonModel>> {

    /**
     * Each call builds a new stream, because no stream is cached in this class.
     */
    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, DuelDetailCommonModel> {
        // duelCommonFetcherFactory performs the conversion, so create only ever sees typed output.
        return provider.platformDataStreamFactory.create(
            provider.duelCommonFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
