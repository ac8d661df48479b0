/*
 * Builds a DuelKey-keyed Report stream: the provider's report fetcher factory combines the
 * String-keyed Node fetcher with a DuelKey-to-String query, and create turns that fetcher into the
 * stream.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.report.Report

internal class ReportDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function2<Fetcher<String, Node>, ((DuelKey) -> String), DataStream<DuelKey, Report>> {

    override operator fun invoke(
        lsFeedNodeFetcher: Fetcher<String, Node>,
        query: ((DuelKey) -> String)
    ): DataStream<DuelKey, Report> {
        val fetcher = provider.reportFetcherFactory.invoke(lsFeedNodeFetcher, query)

        // MEMORY_CACHE_TTL is the same constant the other stream factories pass.
        return provider.platformDataStreamFactory.create(fetcher, RepositoryFetcherFactory.MEMORY_CACHE_TTL)
    }
}
