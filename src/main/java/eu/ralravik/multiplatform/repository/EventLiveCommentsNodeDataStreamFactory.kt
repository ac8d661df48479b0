/*
 * Takes a node fetcher addressed by string and a query that maps each DuelKey to that string. From
 * these it builds an ILiveComments stream keyed by DuelKey, whose values are kept for
 * MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.repository.model.liveComments.ILiveComments

/**
 * Builds the duel live comments stream from feed nodes rather than raw responses.
 */
internal class EventLiveCommentsNodeDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function2<Fetcher<String, Node>, ((DuelKey) -> String), DataStream<DuelKey, ILiveComments>> {

    /**
     * The lsFeedNodeFetcher and query arguments are used as they are given, with no checks of
     * their own.
     */
    override operator fun invoke(
        lsFeedNodeFetcher: Fetcher<String, Node>,
        query: ((DuelKey) -> String)
    ): DataStream<DuelKey, ILiveComments> {
        // duelLiveCommentsNodeFactory merges the fetcher and query into one fetcher that accepts
        // DuelKey directly.
        val lsFeedNodeFeedFetcher = provider.duelLiveCommentsNodeFactory.invoke(lsFeedNodeFetcher, query)

        // No stream is cached, so repeated calls each yield a separate stream.
        return provider.platformDataStreamFactory.create(lsFeedNodeFeedFetcher, RepositoryFetcherFactory.MEMORY_CACHE_TTL)
    }
}
