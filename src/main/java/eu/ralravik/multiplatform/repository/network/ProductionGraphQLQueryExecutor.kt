/*
 * Sends a GraphQL operation through a RequestExecutor with a JSON content-type header. The second
 * argument is a string built from the operation by a GraphQLQueryCreator, which defaults to
 * ProductionGraphQLQueryCreator.
 */
package eu.ralravik.multiplatform.repository.network

import eu.ralravik.multiplatform.repository.dto.graphQL.GraphQLQueryCreator
import eu.ralravik.multiplatform.repository.dto.graphQL.ProductionGraphQLQueryCreator
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType
import com.apollographql.apollo3.api.Operation

internal class ProductionGraphQLQueryExecutor(
    private val requestExecutor: RequestExecutor,
    private val productionQueryCreator: GraphQLQueryCreator = ProductionGraphQLQueryCreator(),
) : GraphQLQueryExecutor {

    override suspend fun execute(type: UrlType, query: Operation<*>): Response {
        return requestExecutor.execute(
            type,
            productionQueryCreator.create(query),
            mapOf(Pair("Content-Type", "application/json")),
            null,
        )
    }
}
