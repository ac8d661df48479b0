/*
 * Produces a DuelKey-keyed EventOdds stream by wrapping the caller's Response fetcher with the
 * provider's odds fetcher factory and passing it, with MEMORY_CACHE_TTL, to the platform stream
 * factory.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.EventOdds
import eu.ralravik.multiplatformnetwork.Response

internal class EventOddsDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, EventOdds>> {

    /**
     * The class holds only the provider, so calls share no state.
     */
    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, EventOdds> {
        return provider.platformDataStreamFactory.create(
            provider.duelEventOddsFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
