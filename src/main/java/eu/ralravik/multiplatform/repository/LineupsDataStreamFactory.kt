/*
 * Turns a DuelKey Response fetcher into a LineupModel stream: the provider's lineups fetcher
 * factory wraps it, then the platform stream factory builds the stream with MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.lineup.LineupModel
import eu.ralravik.multiplatformnetwork.Response

internal class LineupsDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, LineupModel>> {

    /**
     * The out bound lets a fetcher of any Response subtype be passed.
     */
    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, LineupModel> {
        return provider.platformDataStreamFactory.create(
            provider.lineupsFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
