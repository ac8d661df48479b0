/*
 * Combines a feed node fetcher and a PreMatchOddsKey-to-String query through
 * provider.preMatchOddsFactory. The resulting fetcher is served as a memory-cached
 * EventSummaryOdds stream.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds

/**
 * Builds the pre-match odds stream from feed nodes, keyed by PreMatchOddsKey.
 */
internal class PreMatchOddsDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function2<Fetcher<String, Node>, ((PreMatchOddsKey) -> String), DataStream<PreMatchOddsKey, EventSummaryOdds>> {

    /**
     * Unlike the duel node factories, query takes a PreMatchOddsKey; its String result is the key
     * type that lsFeedNodeFetcher takes.
     */
    override operator fun invoke(
        lsFeedNodeFetcher: Fetcher<String, Node>,
        query: ((PreMatchOddsKey) -> String)
    ): DataStream<PreMatchOddsKey, EventSummaryOdds> {
        // preMatchOddsFactory receives both arguments unchanged.
        val lsFeedNodeFeedFetcher = provider.preMatchOddsFactory.invoke(lsFeedNodeFetcher, query)

        // Each call creates a new stream with the shared MEMORY_CACHE_TTL.
        return provider.platformDataStreamFactory.create(lsFeedNodeFeedFetcher, RepositoryFetcherFactory.MEMORY_CACHE_TTL)
    }
}
