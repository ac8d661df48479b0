/*
 * Builds a signed stream of PlayerStatistics keyed by DuelKey each time it is invoked. A
 * PlayerStatisticsNodeDataFetcher on the PROJECT URL type is wrapped by nodeFetcherFactory with a
 * new NodeObjectFactory, so responses are turned into Nodes. playerStatisticsNodeFactory joins
 * that fetcher with PlayerStatisticsNodeCacheKey to form the content stream.
 * signedDataStreamFactory then pairs it with the duel signatures stream, the identity DuelKey
 * function, the fixed PLAYER_STATISTICS signature type and a new SignedContentRefreshStrategy.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class PlayerStatisticsNodeStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val playerStatisticsNodeFactory: (Fetcher<String, Node>, (DuelKey) -> String) -> DataStream<DuelKey, PlayerStatistics>,
    private val nodeFetcherFactory: (Fetcher<String, Response>, ObjectFactory<Node>) -> Fetcher<String, Node>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int,
) : () -> SignedDataStream<DuelKey, PlayerStatistics, DuelKey, SignatureType> {

    /**
     * Each call builds new fetchers, factory and strategy and calls duelSignsGetter again, so
     * nothing is shared between calls.
     */
    override fun invoke(): SignedDataStream<DuelKey, PlayerStatistics, DuelKey, SignatureType> {
        return signedDataStreamFactory.create(
            playerStatisticsNodeFactory(
                nodeFetcherFactory(
                    PlayerStatisticsNodeDataFetcher(
                        requestExecutor,
                        UrlType.PROJECT
                    ),
                    NodeObjectFactory()
                ),
                PlayerStatisticsNodeCacheKey(projectTypeProvider)
            ),
            duelSignsGetter(),
            PlayerStatisticsNodeDuelKeyIdentity,
            PlayerStatisticsNodeSignatureType,
            SignedContentRefreshStrategy()
        )
    }
}
