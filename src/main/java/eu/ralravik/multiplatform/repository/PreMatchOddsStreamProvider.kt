/*
 * Builds a plain, unsigned stream of EventSummaryOdds keyed by PreMatchOddsKey each time it is
 * invoked. A PreMatchOddsDataFetcher on the PLATFORM URL type, not PROJECT, is wrapped by
 * nodeFetcherFactory with a new NodeObjectFactory so responses become Nodes. preMatchOddsFactory
 * then joins that fetcher with PreMatchOddsCacheKey.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class PreMatchOddsStreamProvider(
    private val preMatchOddsFactory: (Fetcher<String, Node>, (PreMatchOddsKey) -> String) -> DataStream<PreMatchOddsKey, EventSummaryOdds>,
    private val nodeFetcherFactory: (Fetcher<String, Response>, ObjectFactory<Node>) -> Fetcher<String, Node>,
    private val requestExecutor: RequestExecutor,
    private val projectTypeProvider: () -> Int,
) : () -> DataStream<PreMatchOddsKey, EventSummaryOdds> {

    /**
     * No signature stream or refresh strategy is attached; the stream is returned as
     * preMatchOddsFactory builds it, with new fetchers on every call.
     */
    override operator fun invoke(): DataStream<PreMatchOddsKey, EventSummaryOdds> {
        return preMatchOddsFactory(
            nodeFetcherFactory(
                PreMatchOddsDataFetcher(
                    requestExecutor,
                    UrlType.PLATFORM
                ),
                NodeObjectFactory()
            ),
            PreMatchOddsCacheKey(projectTypeProvider),
        )
    }
}
