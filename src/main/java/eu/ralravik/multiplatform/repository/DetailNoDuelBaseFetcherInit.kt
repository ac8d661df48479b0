/*
 * Returns a deferred builder: each call of the returned lambda creates a new
 * DetailNoDuelBaseFetcher from projectId and baseImageUrl, with a new
 * ProductionGraphQLQueryExecutor wrapping requestExecutor.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.fetcher.DetailNoDuelBaseFetcher
import eu.ralravik.multiplatform.repository.network.ProductionGraphQLQueryExecutor
import eu.ralravik.multiplatformnetwork.RequestExecutor

@Suppress("FunctionName")
internal fun DetailNoDuelBaseFetcherInit(projectId: Int, requestExecutor: RequestExecutor, baseImageUrl: String) = {
    DetailNoDuelBaseFetcher(projectId, ProductionGraphQLQueryExecutor(requestExecutor), baseImageUrl)
}
