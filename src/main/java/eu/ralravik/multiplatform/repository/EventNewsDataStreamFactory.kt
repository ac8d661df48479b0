/*
 * Builds a DuelKey-keyed EventNews stream from a node fetcher keyed by String.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.repository.model.eventNews.EventNews

internal class EventNewsDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function2<Fetcher<String, Node>, ((DuelKey) -> String), DataStream<DuelKey, EventNews>> {

    override operator fun invoke(
        lsFeedNodeFetcher: Fetcher<String, Node>,
        query: ((DuelKey) -> String)
    ): DataStream<DuelKey, EventNews> {
        // The query function is passed on with the node fetcher; its type, DuelKey to String,
        // bridges the stream's key and the node fetcher's key.
        val lsFeedNodeFeedFetcher = provider.duelEventNewsFetcherFactory.invoke(lsFeedNodeFetcher, query)

        // This is the same MEMORY_CACHE_TTL constant the other stream factories in this package
        // pass.
        return provider.platformDataStreamFactory.create(lsFeedNodeFeedFetcher, RepositoryFetcherFactory.MEMORY_CACHE_TTL)
    }
}
