/*
 * Makes a DuelKey-keyed PlayerStatistics stream from a raw Response fetcher, wrapped by the
 * provider's player statistics fetcher factory and passed with MEMORY_CACHE_TTL to create.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics
import eu.ralravik.multiplatformnetwork.Response

internal class PlayerStatisticsDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, PlayerStatistics>> {

    /**
     * PlayerStatisticsNodeDataStreamFactory yields the same PlayerStatistics type, but from a
     * String-keyed Node fetcher instead.
     */
    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, PlayerStatistics> {
        return provider.platformDataStreamFactory.create(
            provider.playerStatisticsFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
