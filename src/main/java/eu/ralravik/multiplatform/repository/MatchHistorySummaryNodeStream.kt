/*
 * Wires a signed MatchHistory stream whose data comes from node responses fetched through
 * UrlType.PROJECT. The node fetcher and MatchHistorySummaryNodeKeyMapper go into
 * matchHistorySummaryNodeFactory. signedDataStreamFactory then joins the result with the signature
 * stream, the signature key resolver, the type resolver and a fresh refresh strategy.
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

internal class MatchHistorySummaryNodeStream (
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val matchHistorySummaryNodeFactory: (Fetcher<String, Node>, (DuelKey) -> String) -> DataStream<DuelKey, MatchHistory>,
    private val nodeFetcherFactory: (Fetcher<String, Response>, ObjectFactory<Node>) -> Fetcher<String, Node>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> {
    /**
     * Worked trace with project type 2 and eventId 9: data is requested under "df_mhsn_2_9", and
     * the signature is looked up as DuelKey(eventId = 9) with type NODE_MATCH_HISTORY.
     */
    override fun invoke(): SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> {
        // Named arguments are evaluated in source order, so the data stream is built before
        // duelSignsGetter is called. Each invoke builds everything anew.
        return signedDataStreamFactory.create(
            dataStream = matchHistorySummaryNodeFactory(
                nodeFetcherFactory(
                    MatchHistorySummaryNodeFetcher(requestExecutor, UrlType.PROJECT),
                    NodeObjectFactory()
                ),
                MatchHistorySummaryNodeKeyMapper(projectTypeProvider)
            ),
            signatureStream = duelSignsGetter(),
            signatureStreamKeyResolver = MatchHistorySummaryNodeDuelKeyMapper,
            signatureTypeResolver = MatchHistorySummaryNodeSignatureType,
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }
}
