/*
 * Sends a GraphQL operation through a RequestExecutor as a JSON body, serialised by the configured
 * GraphQLUtils, which defaults to ApolloGraphQLUtils.
 */
package eu.ralravik.multiplatform.repository.network

import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType
import com.apollographql.apollo3.api.Operation

class DebugGraphQLQueryExecutor(
    private val requestExecutor: RequestExecutor,
    private val graphQLUtils: GraphQLUtils = ApolloGraphQLUtils,
) : GraphQLQueryExecutor {

    override suspend fun execute(type: UrlType, query: Operation<*>): Response {
        return requestExecutor.execute(
            type,
            "",
            mapOf(Pair("Content-Type", "application/json")),
            graphQLUtils.parseQueryToJSONString(query),
        )
    }
}
