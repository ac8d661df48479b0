/*
 * Builds a DataStream of StandingsSignatureModel keyed by StandingsKey. The given Response fetcher
 * is wrapped by standingsSignsFetcherFactory, and that result goes with MEMORY_CACHE_TTL to
 * platformDataStreamFactory.create.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.standings.StandingsSignatureModel
import eu.ralravik.multiplatformnetwork.Response

internal class StandingsSignsStream(
    private val provider: WidgetRepositoryProvider
) : (Fetcher<in StandingsKey, Response>) -> DataStream<StandingsKey, StandingsSignatureModel> {
    /**
     * No field holds the stream, so each call creates it through the factory again for the fetcher
     * passed in.
     */
    override fun invoke(dataFetcher: Fetcher<in StandingsKey, Response>): DataStream<StandingsKey, StandingsSignatureModel> =
        provider.platformDataStreamFactory.create(
            provider.standingsSignsFetcherFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
}
