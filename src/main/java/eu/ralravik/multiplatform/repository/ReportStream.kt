package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.report.Report

internal class ReportStream(
    private val provider: WidgetRepositoryProvider,
) : (Fetcher<in String, Node>, (DuelKey) -> String) -> DataStream<DuelKey, Report> {
    /**
     * Unlike the Response-based streams, this fetches feed Nodes by a String key; query derives
     * that String from each DuelKey.
     */
    override fun invoke(lsFeedFetcher: Fetcher<in String, Node>, query: (DuelKey) -> String): DataStream<DuelKey, Report> =
        provider.platformDataStreamFactory.create(
            provider.reportFetcherFactory(lsFeedFetcher, query),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
}
