/*
 * Wraps the caller's DuelKey Response fetcher with the provider's scratch fetcher factory and
 * builds a ScratchModel stream from it through the platform stream factory.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.scratch.ScratchModel
import eu.ralravik.multiplatformnetwork.Response

internal class ScratchDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, ScratchModel>> {

    /**
     * Each invoke repeats both steps, so this class holds no stream between calls.
     */
    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, ScratchModel> {
        return provider.platformDataStreamFactory.create(
            provider.scratchFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
