/*
 * Builds a signed stream of PlayerStatistics keyed by DuelKey each time it is invoked, without a
 * Node layer or a separate cache key function. A PlayerStatisticsFetcher on the PROJECT URL type,
 * given projectTypeProvider, goes straight to playerStatisticsFactory. signedDataStreamFactory
 * combines the resulting stream with the duel signatures stream, PlayerStatisticsDuelKeyMapper,
 * PlayerStatisticsSignatureType and a new SignedContentRefreshStrategy.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class PlayerStatisticsStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val playerStatisticsFactory: (Fetcher<DuelKey, Response>) -> DataStream<DuelKey, PlayerStatistics>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, PlayerStatistics, DuelKey, SignatureType> {

    /**
     * Each call creates a new fetcher and strategy and asks duelSignsGetter for its stream anew.
     */
    override fun invoke(): SignedDataStream<DuelKey, PlayerStatistics, DuelKey, SignatureType> {
        return signedDataStreamFactory.create(
            playerStatisticsFactory(
                PlayerStatisticsFetcher(
                    requestExecutor,
                    UrlType.PROJECT,
                    projectTypeProvider
                )
            ),
            duelSignsGetter(),
            PlayerStatisticsDuelKeyMapper,
            PlayerStatisticsSignatureType,
            SignedContentRefreshStrategy()
        )
    }
}
