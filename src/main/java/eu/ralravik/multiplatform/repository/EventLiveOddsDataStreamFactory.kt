/*
 * Converts a raw-response fetcher, keyed by EventBookmakerKey, into a stream of EventSummaryOdds.
 * Each key gets its own cached result, kept for MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the live odds stream of one bookmaker for an event.
 */
internal class EventLiveOddsDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<EventBookmakerKey, out Response>, DataStream<EventBookmakerKey, EventSummaryOdds>> {

    /**
     * This method holds no state, so each call returns a new stream built from the given fetcher.
     */
    override operator fun invoke(dataFetcher: Fetcher<EventBookmakerKey, out Response>): DataStream<EventBookmakerKey, EventSummaryOdds> {
        // duelEventLiveOddsFetcherFactory does the conversion, and create receives only the
        // converted fetcher.
        return provider.platformDataStreamFactory.create(
            provider.duelEventLiveOddsFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
