/*
 * Adapts a fetcher of feed nodes, which is addressed by string, into a stream of EventHighlights
 * addressed by DuelKey. The resulting values are kept for MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.repository.model.EventHighlights

/**
 * Builds the duel highlights stream from feed nodes.
 */
internal class EventHighlightsDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function2<Fetcher<String, Node>, ((DuelKey) -> String), DataStream<DuelKey, EventHighlights>> {

    /**
     * query supplies the string that stands for each DuelKey when the node fetcher is called.
     */
    override operator fun invoke(
        lsFeedNodeFetcher: Fetcher<String, Node>,
        query: ((DuelKey) -> String)
    ): DataStream<DuelKey, EventHighlights> {
        // eventHighlightsFactory combines the node fetcher and query into a fetcher keyed by
        // DuelKey.
        val lsFeedNodeFeedFetcher = provider.eventHighlightsFactory.invoke(lsFeedNodeFetcher, query)

        // Every call creates a new stream, because nothing here is reused between calls.
        return provider.platformDataStreamFactory.create(lsFeedNodeFeedFetcher, RepositoryFetcherFactory.MEMORY_CACHE_TTL)
    }
}
