/*
 * Builds a signed data stream of match history keyed by DuelKey each time it is called. The
 * history factory receives a fetcher for PROJECT URLs whose keys include the current project type.
 * The signed stream links it to the duel signature stream using an identity key mapper and the
 * MATCH_HISTORY signature type.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class MatchHistoryStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val matchHistoryFactory: (Fetcher<DuelKey, Response>) -> DataStream<DuelKey, MatchHistory>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> {
    override operator fun invoke(): SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> {
        // Each call creates a new fetcher and refresh strategy and calls duelSignsGetter again.
        // Because the key mapper is identity, each history key is also its own signature key.
        return signedDataStreamFactory.create(
            matchHistoryFactory(
                MatchHistoryFetcher(requestExecutor, UrlType.PROJECT, projectTypeProvider)
            ),
            duelSignsGetter(),
            MatchHistoryKeyMapper,
            MatchHistorySignatureTypeProvider,
            SignedContentRefreshStrategy()
        )
    }
}
