/*
 * Wraps the caller's DuelKey Response fetcher with the provider's fall of wickets fetcher factory
 * and turns it into a FallOfWickets stream through the platform stream factory.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.fallOfWickets.FallOfWickets
import eu.ralravik.multiplatformnetwork.Response

internal class FallOfWicketsDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, FallOfWickets>> {

    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, FallOfWickets> {
        // A new create call happens on every invoke; this class caches nothing.
        return provider.platformDataStreamFactory.create(
            provider.fallOfWicketsFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
