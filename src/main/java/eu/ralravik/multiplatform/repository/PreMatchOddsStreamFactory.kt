/*
 * Returns a two-argument lambda that passes a String-keyed Node fetcher and a query function keyed
 * by PreMatchOddsKey, not DuelKey, to preMatchOddsFactory, then streams the result with
 * MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node

private fun PreMatchOddsStreamFactory(
    provider: WidgetRepositoryProvider
) = { lsFeedNodeFetcher: Fetcher<String, Node>, query: (PreMatchOddsKey) -> String ->
    provider.platformDataStreamFactory.create(
        provider.preMatchOddsFactory(
            lsFeedNodeFetcher, query
        ), RepositoryFetcherFactory.MEMORY_CACHE_TTL
    )
}
