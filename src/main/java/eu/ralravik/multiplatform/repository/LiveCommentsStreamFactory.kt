/*
 * Returns a two-argument lambda that passes a String-keyed Node fetcher and a DuelKey-to-String
 * query function to duelLiveCommentsNodeFactory, then wraps the result in a platform data stream
 * with MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node

private fun LiveCommentsStreamFactory(provider: WidgetRepositoryProvider) =
    { lsFeedNodeFetcher: Fetcher<String, Node>, query: (DuelKey) -> String ->
        provider.platformDataStreamFactory.create(
            provider.duelLiveCommentsNodeFactory(lsFeedNodeFetcher, query),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
