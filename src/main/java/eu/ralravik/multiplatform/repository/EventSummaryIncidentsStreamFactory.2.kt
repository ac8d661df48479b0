package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.Response

/**
 * Returns a factory; each call makes a new incidents stream using the shared memory TTL.
 */
private fun EventSummaryIncidentsStreamFactory(provider: WidgetRepositoryProvider) =
    { dataFetcher: Fetcher<DuelKey, Response> ->
        provider.platformDataStreamFactory.create(
            provider.duelEventSummaryIncidentsFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
