/*
 * Builds a DuelKey-keyed EventStatistics stream from a String-keyed Node fetcher, the node-based
 * counterpart to the Response-fetcher factories in this package.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.repository.model.EventStatistics

internal class EventStatisticsNodeDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function2<Fetcher<String, Node>, ((DuelKey) -> String), DataStream<DuelKey, EventStatistics>> {

    override operator fun invoke(
        lsFeedNodeFetcher: Fetcher<String, Node>,
        query: ((DuelKey) -> String)
    ): DataStream<DuelKey, EventStatistics> {
        // The query, typed DuelKey to String, matches the stream key to the key the node fetcher
        // takes; both go to the provider's statistics node fetcher factory, whose result feeds
        // create.
        val lsFeedNodeFeedFetcher = provider.duelEventStatisticsNodeFetcherFactory.invoke(lsFeedNodeFetcher, query)

        return provider.platformDataStreamFactory.create(lsFeedNodeFeedFetcher, RepositoryFetcherFactory.MEMORY_CACHE_TTL)
    }
}
