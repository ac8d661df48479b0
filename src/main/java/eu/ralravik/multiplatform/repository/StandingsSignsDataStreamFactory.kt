/*
 * Wraps a raw Response fetcher keyed by StandingsKey with provider.standingsSignsFetcherFactory
 * and serves StandingsSignatureModel values from a memory-cached stream.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.standings.StandingsSignatureModel
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the standings signature stream.
 */
internal class StandingsSignsDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<StandingsKey, out Response>, DataStream<StandingsKey, StandingsSignatureModel>> {

    /**
     * Every call makes a new stream, so callers that share one must keep the returned instance.
     */
    override operator fun invoke(dataFetcher: Fetcher<StandingsKey, out Response>): DataStream<StandingsKey, StandingsSignatureModel> {
        // Uses the shared MEMORY_CACHE_TTL.
        return provider.platformDataStreamFactory.create(
            provider.standingsSignsFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
