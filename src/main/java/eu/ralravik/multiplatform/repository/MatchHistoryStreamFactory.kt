/*
 * Returns a lambda that adapts a DuelKey-to-Response fetcher through matchHistoryFactory and
 * creates a platform data stream from it using RepositoryFetcherFactory.MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatformnetwork.Response

private fun MatchHistoryStreamFactory(provider: WidgetRepositoryProvider) =
    { dataFetcher: Fetcher<DuelKey, Response> ->
        provider.platformDataStreamFactory.create(
            provider.matchHistoryFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
