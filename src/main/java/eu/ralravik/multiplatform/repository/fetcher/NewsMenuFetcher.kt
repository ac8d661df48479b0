/*
 * Loads the news menu for one project from the data service over GraphQL and turns it into a
 * NewsMenuModel. The key is Unit because the query depends only on the projectId fixed at
 * construction.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsMenuByProjectIdQuery
import eu.ralravik.multiplatform.repository.model.news.NewsMenuModel
import eu.ralravik.multiplatform.repository.network.ApolloGraphQLUtils
import eu.ralravik.multiplatform.repository.network.GraphQLQueryExecutor
import eu.ralravik.multiplatform.repository.network.GraphQLUtils
import eu.ralravik.multiplatformnetwork.UrlType

internal class NewsMenuFetcher(
    private val projectId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = ApolloGraphQLUtils,
) : Fetcher<Unit, NewsMenuModel> {

    override suspend fun fetch(key: Unit): NewsMenuModel {
        val query = FsNewsMenuByProjectIdQuery(projectId)
        val response = graphQLQueryExecutor.execute(UrlType.DATA_SERVICE, query)
        // Any status other than 200 stops here with InvalidStatusCodeException, so parsing and
        // model creation only see successful responses.
        if (!response.isStatusValid()) {
            throw InvalidStatusCodeException(response.statusCode)
        }
        val dto = graphQLUtils.parseResponseToDTOModel(response, query)
        return NewsMenuFetcherKt.createModel(dto)
    }
}
