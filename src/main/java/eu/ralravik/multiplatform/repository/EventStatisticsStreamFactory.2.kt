package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.Response

/**
 * Returns a factory; each call makes a new statistics stream using the shared memory TTL.
 */
private fun EventStatisticsStreamFactory(provider: WidgetRepositoryProvider) =
    { dataFetcher: Fetcher<DuelKey, Response> ->
        provider.platformDataStreamFactory.create(
            provider.duelEventStatisticsFetcherFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
