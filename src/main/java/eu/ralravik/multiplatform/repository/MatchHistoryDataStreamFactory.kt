/*
 * Wraps a caller-supplied raw Response fetcher with provider.matchHistoryFactory and serves the
 * result as a memory-cached MatchHistory stream keyed by DuelKey.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the match history stream for a duel from raw responses.
 */
internal class MatchHistoryDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, MatchHistory>> {

    /**
     * Every call makes a new stream, so callers that share one must keep the returned instance.
     */
    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, MatchHistory> {
        // Uses the shared MEMORY_CACHE_TTL.
        return provider.platformDataStreamFactory.create(
            provider.matchHistoryFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
