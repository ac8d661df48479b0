/*
 * Builds a new signed MatchHistory stream keyed by DuelKey on each call, and keeps nothing between
 * calls. A raw Response fetcher for UrlType.PROJECT is wrapped by nodeFetcherFactory with a
 * NodeObjectFactory, so responses come back as Node objects. matchHistoryNodeFactory combines that
 * node fetcher with a DuelKey-to-string key provider to make the plain data stream.
 * signedDataStreamFactory then pairs the data stream with the signature stream from
 * duelSignsGetter, a signature key resolver, a type resolver and a new
 * SignedContentRefreshStrategy.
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

/**
 * Every collaborator is injected as a factory or provider, so this class only wires the pieces.
 * projectTypeProvider is passed on as a function rather than read here.
 */
internal class MatchHistoryNodeStream(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val matchHistoryNodeFactory: (Fetcher<String, Node>, (DuelKey) -> String) -> DataStream<DuelKey, MatchHistory>,
    private val nodeFetcherFactory: (Fetcher<String, Response>, ObjectFactory<Node>) -> Fetcher<String, Node>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> {
    /**
     * Each call creates new fetchers, a new refresh strategy and a new call to duelSignsGetter. A
     * caller that wants one shared stream must keep the returned object.
     */
    override fun invoke(): SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> {
        // Signatures are looked up by a DuelKey that keeps only eventId, with type
        // MatchHistoryNodeSignatureTypeProvider. The project type is read each time a key is mapped, not
        // when this is built.
        return signedDataStreamFactory.create(
            dataStream = matchHistoryNodeFactory(
                nodeFetcherFactory(
                    MatchHistoryNodeFetcher(requestExecutor, UrlType.PROJECT),
                    NodeObjectFactory()
                ),
                MatchHistoryNodeKeyProvider(projectTypeProvider)
            ),
            signatureStream = duelSignsGetter(),
            signatureStreamKeyResolver = MatchHistoryNodeDuelKeyMapper,
            signatureTypeResolver = MatchHistoryNodeSignatureTypeProvider,
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }
}
