/*
 * Wraps a raw Response fetcher keyed by TopScorersKey with provider.topScorersFetcherFactory and
 * serves TopScorers values from a memory-cached stream.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.standings.TopScorers
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the top scorers stream.
 */
internal class TopScorersDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<TopScorersKey, out Response>, DataStream<TopScorersKey, TopScorers>> {

    /**
     * Every call makes a new stream, so callers that share one must keep the returned instance.
     */
    override operator fun invoke(dataFetcher: Fetcher<TopScorersKey, out Response>): DataStream<TopScorersKey, TopScorers> {
        // Uses the shared MEMORY_CACHE_TTL.
        return provider.platformDataStreamFactory.create(
            provider.topScorersFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
