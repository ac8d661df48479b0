/*
 * Assembles a signed data stream of live comments keyed by DuelKey each time it is called. A
 * raw-response fetcher for PROJECT URLs is wrapped into a Node fetcher. The comments factory pairs
 * that fetcher with a DuelKey-to-string mapper. The result is combined with the duel signature
 * stream, a key copier, a constant signature type and a fresh refresh strategy.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.liveComments.ILiveComments
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class LiveCommentsNodeStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val eventLiveCommentsNodeFactory: (Fetcher<String, Node>, (DuelKey) -> String) -> DataStream<DuelKey, ILiveComments>,
    private val nodeFetcherFactory: (Fetcher<String, Response>, ObjectFactory<Node>) -> Fetcher<String, Node>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, ILiveComments, DuelKey, SignatureType> {
    override operator fun invoke(): SignedDataStream<DuelKey, ILiveComments, DuelKey, SignatureType> {
        // Every call builds a new fetcher chain and a new refresh strategy and calls
        // duelSignsGetter again, so this class keeps nothing between calls.
        return signedDataStreamFactory.create(
            eventLiveCommentsNodeFactory(
                nodeFetcherFactory(
                    LiveCommentsNodeFetcher(requestExecutor, UrlType.PROJECT),
                    NodeObjectFactory()
                ),
                LiveCommentsNodeKeyMapper(projectTypeProvider)
            ),
            duelSignsGetter(),
            LiveCommentsNodeKeyCopier,
            LiveCommentsNodeSignatureTypeProvider,
            SignedContentRefreshStrategy()
        )
    }
}
