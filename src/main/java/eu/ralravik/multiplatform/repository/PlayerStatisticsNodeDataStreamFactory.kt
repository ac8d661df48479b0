/*
 * Builds a DuelKey-keyed PlayerStatistics stream from a String-keyed Node fetcher, the node-based
 * alternative to the Response-based player statistics factory.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics

internal class PlayerStatisticsNodeDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function2<Fetcher<String, Node>, ((DuelKey) -> String), DataStream<DuelKey, PlayerStatistics>> {

    override operator fun invoke(
        lsFeedNodeFetcher: Fetcher<String, Node>,
        query: ((DuelKey) -> String)
    ): DataStream<DuelKey, PlayerStatistics> {
        // The fetcher factory gets both the node fetcher and the query, whose DuelKey-to-String
        // type matches the stream key to the node fetcher key; its result is what create wraps.
        val lsFeedNodeFeedFetcher = provider.playerStatisticsNodeFactory.invoke(lsFeedNodeFetcher, query)

        return provider.platformDataStreamFactory.create(lsFeedNodeFeedFetcher, RepositoryFetcherFactory.MEMORY_CACHE_TTL)
    }
}
