/*
 * Combines a feed node fetcher and a DuelKey-to-String query through
 * provider.matchHistoryNodeFactory, then serves the resulting fetcher as a memory-cached
 * MatchHistory stream.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory

/**
 * Builds the match history stream for a duel from feed nodes.
 */
internal class MatchHistoryNodeDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function2<Fetcher<String, Node>, ((DuelKey) -> String), DataStream<DuelKey, MatchHistory>> {

    /**
     * query yields a String, the same key type that lsFeedNodeFetcher takes.
     */
    override operator fun invoke(
        lsFeedNodeFetcher: Fetcher<String, Node>,
        query: ((DuelKey) -> String)
    ): DataStream<DuelKey, MatchHistory> {
        val lsFeedNodeFeedFetcher = provider.matchHistoryNodeFactory.invoke(lsFeedNodeFetcher, query)

        // Each call creates a new stream with the shared MEMORY_CACHE_TTL.
        return provider.platformDataStreamFactory.create(lsFeedNodeFeedFetcher, RepositoryFetcherFactory.MEMORY_CACHE_TTL)
    }
}
