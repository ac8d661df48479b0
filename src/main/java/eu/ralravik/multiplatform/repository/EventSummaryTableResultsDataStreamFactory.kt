/*
 * Turns a raw-response fetcher into a stream of EventSummaryResults per DuelKey, kept for
 * MEMORY_CACHE_TTL. It has the function shape that EventSummaryTableResultsStreamProvider expects
 * for its content stream.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatformnetwork.Response

/**
 * Builds the summary table results stream for a duel.
 */
internal class EventSummaryTableResultsDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, EventSummaryResults>> {

    /**
     * Keeps no state, so every call builds a new stream.
     */
    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, EventSummaryResults> {
        // duelEventSummaryTableResultsFactory converts each raw response before create receives
        // the fetcher.
        return provider.platformDataStreamFactory.create(
            provider.duelEventSummaryTableResultsFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
