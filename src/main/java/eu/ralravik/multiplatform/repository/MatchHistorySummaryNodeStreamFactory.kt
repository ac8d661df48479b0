/*
 * Returns a two-argument lambda that passes a String-keyed Node fetcher and a DuelKey-to-String
 * query function to matchHistorySummaryNodeFactory, then builds a platform data stream from the
 * result with MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node

private fun MatchHistorySummaryNodeStreamFactory(provider: WidgetRepositoryProvider) =
    { lsFeedNodeFetcher: Fetcher<String, Node>, query: (DuelKey) -> String ->
        provider.platformDataStreamFactory.create(
            provider.matchHistorySummaryNodeFactory(
                lsFeedNodeFetcher, query
            ), RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
