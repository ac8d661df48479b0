/*
 * Wraps a caller's Response fetcher with the provider's H2H fetcher factory and hands the result,
 * with the shared MEMORY_CACHE_TTL constant, to the platform stream factory, giving a
 * DuelKey-keyed EventH2H stream.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.EventH2H
import eu.ralravik.multiplatformnetwork.Response

internal class EventH2HDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, EventH2H>> {

    /**
     * Any fetcher whose value type is a Response subtype is accepted here, because of the out
     * bound.
     */
    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, EventH2H> {
        return provider.platformDataStreamFactory.create(
            provider.duelEventH2HFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
