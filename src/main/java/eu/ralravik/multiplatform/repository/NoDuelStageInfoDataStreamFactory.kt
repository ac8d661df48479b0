/*
 * Builds a StageInfoModel stream keyed by NoDuelKey rather than DuelKey: the caller's Response
 * fetcher is wrapped by the provider's no-duel stage info fetcher factory and passed to create.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming.StageInfoModel
import eu.ralravik.multiplatformnetwork.Response

internal class NoDuelStageInfoDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<NoDuelKey, out Response>, DataStream<NoDuelKey, StageInfoModel>> {

    /**
     * The fetcher must be keyed by NoDuelKey too, since the key type carries straight through to
     * the returned stream.
     */
    override operator fun invoke(dataFetcher: Fetcher<NoDuelKey, out Response>): DataStream<NoDuelKey, StageInfoModel> {
        return provider.platformDataStreamFactory.create(
            provider.noDuelStageInfoFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
