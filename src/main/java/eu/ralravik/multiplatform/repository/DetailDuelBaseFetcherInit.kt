/*
 * Returns a deferred builder: each call of the returned lambda creates a new DetailDuelBaseFetcher
 * for projectId, backed by a new ProductionGraphQLQueryExecutor over requestExecutor.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.fetcher.DetailDuelBaseFetcher
import eu.ralravik.multiplatform.repository.network.ProductionGraphQLQueryExecutor
import eu.ralravik.multiplatformnetwork.RequestExecutor

/**
 * The suppression allows the capitalised, constructor-like function name.
 */
@Suppress("FunctionName")
internal fun DetailDuelBaseFetcherInit(projectId: Int, requestExecutor: RequestExecutor) = {
    DetailDuelBaseFetcher(projectId, ProductionGraphQLQueryExecutor(requestExecutor))
}
