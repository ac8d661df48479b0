/*
 * Wires a signed MatchHistory stream in the same shape as the node variant, but it uses
 * MatchHistorySummaryFetcher, MatchHistorySummaryKeyMapper and MATCH_HISTORY signatures. Responses
 * still pass through nodeFetcherFactory with a NodeObjectFactory, so the data factory receives
 * Node objects.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class MatchHistorySummaryStream(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val matchHistorySummaryFactory: (Fetcher<String, Node>, (DuelKey) -> String) -> DataStream<DuelKey, MatchHistory>,
    private val nodeFetcherFactory: (Fetcher<String, Response>, ObjectFactory<Node>) -> Fetcher<String, Node>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> {
    /**
     * Worked trace with project type 1 and eventId 5: data is requested under "df_mhs_1_5", and
     * the signature key is DuelKey(eventId = 5) with type MATCH_HISTORY. A new stream is built on
     * every call.
     */
    override fun invoke(): SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> {
        return signedDataStreamFactory.create(
            dataStream = matchHistorySummaryFactory(
                nodeFetcherFactory(
                    MatchHistorySummaryFetcher(requestExecutor, UrlType.PROJECT),
                    NodeObjectFactory()
                ),
                MatchHistorySummaryKeyMapper(projectTypeProvider)
            ),
            signatureStream = duelSignsGetter(),
            signatureStreamKeyResolver = MatchHistorySummaryDuelKeyMapper,
            signatureTypeResolver = MatchHistorySummarySignatureType,
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }
}
