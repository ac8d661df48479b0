/*
 * Produces a DataStream of TopScorers keyed by TopScorersKey. topScorersFetcherFactory adapts the
 * given Response fetcher, and platformDataStreamFactory.create builds the stream with
 * MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.standings.TopScorers
import eu.ralravik.multiplatformnetwork.Response

internal class TopScorersStream(
    private val provider: WidgetRepositoryProvider
) : (Fetcher<in TopScorersKey, Response>) -> DataStream<TopScorersKey, TopScorers> {
    /**
     * Only the provider is held, so each call builds through create again rather than returning an
     * earlier stream.
     */
    override fun invoke(dataFetcher: Fetcher<in TopScorersKey, Response>): DataStream<TopScorersKey, TopScorers> =
        provider.platformDataStreamFactory.create(
            provider.topScorersFetcherFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
}
