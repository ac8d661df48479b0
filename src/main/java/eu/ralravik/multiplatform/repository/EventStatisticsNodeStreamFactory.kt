/*
 * Assembles a signed data stream of event statistics whose data arrives through the node pipeline.
 * A raw string fetcher on the PROJECT URL type is wrapped by nodeFetcherFactory together with a
 * NodeObjectFactory, so that fetched responses come back as Node objects.
 * eventStatisticsNodeFactory then pairs that fetcher with EventStatisticsNodeKeyMapper, which
 * turns each DuelKey into a request path. SignedDataStreamFactory joins the resulting stream with
 * the duel signature stream, the key copier, the fixed signature type and a refresh strategy.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.EventStatistics
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class EventStatisticsNodeStreamFactory(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val eventStatisticsNodeFactory: (Fetcher<String, Node>, (DuelKey) -> String) ->
    DataStream<DuelKey, EventStatistics>,
    private val nodeFetcherFactory: (Fetcher<String, Response>, ObjectFactory<Node>) -> Fetcher<String, Node>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int,
) : () -> SignedDataStream<DuelKey, EventStatistics, DuelKey, SignatureType> {
    /**
     * Each call builds a new fetcher chain, key mapper and refresh strategy, and it calls
     * duelSignsGetter again to get the signature stream.
     */
    override fun invoke(): SignedDataStream<DuelKey, EventStatistics, DuelKey, SignatureType> {
        return signedDataStreamFactory.create(
            eventStatisticsNodeFactory(
                nodeFetcherFactory(
                    EventStatisticsNodeFetcher(requestExecutor, UrlType.PROJECT),
                    NodeObjectFactory()
                ),
                EventStatisticsNodeKeyMapper(projectTypeProvider)
            ),
            duelSignsGetter(),
            EventStatisticsNodeKeyCopier,
            EventStatisticsNodeSignatureType,
            SignedContentRefreshStrategy()
        )
    }
}
