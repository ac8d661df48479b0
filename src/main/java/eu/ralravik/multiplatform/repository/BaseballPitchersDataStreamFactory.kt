/*
 * Turns a fetcher of raw network responses into a DataStream of BaseballPitchers keyed by DuelKey.
 * The platform factory keeps the fetched values for MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.BaseballPitchers
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the baseball pitchers stream for a duel.
 */
internal class BaseballPitchersDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, BaseballPitchers>> {

    /**
     * Nothing is stored between calls, so each call yields a separate stream.
     */
    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, BaseballPitchers> {
        // baseballPitchersFetcherFactory converts the output first, and only that converted
        // fetcher reaches create.
        return provider.platformDataStreamFactory.create(
            provider.baseballPitchersFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
