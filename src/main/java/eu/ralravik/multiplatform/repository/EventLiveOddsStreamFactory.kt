/*
 * Returns a lambda that adapts an EventBookmakerKey-to-Response fetcher through
 * duelEventLiveOddsFetcherFactory and creates a platform data stream from it using
 * RepositoryFetcherFactory.MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.Response

private fun EventLiveOddsStreamFactory(provider: WidgetRepositoryProvider) =
    { dataFetcher: Fetcher<EventBookmakerKey, Response> ->
        provider.platformDataStreamFactory.create(
            provider.duelEventLiveOddsFetcherFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
