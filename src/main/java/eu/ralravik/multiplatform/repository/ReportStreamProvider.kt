/*
 * Builds a signed stream of Report keyed by DuelKey each time it is invoked. A ReportDataFetcher
 * on the PROJECT URL type is wrapped by nodeFetcherFactory with a new NodeObjectFactory to yield
 * Nodes. reportStreamFactory joins that fetcher with ReportCacheKey to form the content stream.
 * signedDataStreamFactory then pairs it with the duel signatures stream, ReportKeyCopy, the fixed
 * REPORT signature type and a new SignedContentRefreshStrategy.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.feed.report.Report
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class ReportStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val reportStreamFactory: (Fetcher<String, Node>, (DuelKey) -> String) -> DataStream<DuelKey, Report>,
    private val nodeFetcherFactory: (Fetcher<String, Response>, ObjectFactory<Node>) -> Fetcher<String, Node>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int,
) : () -> SignedDataStream<DuelKey, Report, DuelKey, SignatureType> {
    /**
     * The DuelKey-to-DuelKey function passed here returns a new key holding only the eventId, not
     * the same instance.
     */
    override fun invoke(): SignedDataStream<DuelKey, Report, DuelKey, SignatureType> {
        return signedDataStreamFactory.create(
            reportStreamFactory(
                nodeFetcherFactory(
                    ReportDataFetcher(
                        requestExecutor,
                        UrlType.PROJECT
                    ),
                    NodeObjectFactory()
                ),
                ReportCacheKey(projectTypeProvider)
            ),
            duelSignsGetter(),
            ReportKeyCopy,
            ReportSignatureType,
            SignedContentRefreshStrategy()
        )
    }
}
