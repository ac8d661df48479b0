/*
 * Fetches the main news layout for one project from the data service over GraphQL and maps it to a
 * NewsEntityModel. The fetcher keeps no state beyond its constructor arguments, so each fetch
 * builds a fresh query, runs it, checks the status, parses the response into a DTO and converts
 * that DTO to the model.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.NewsEntityKey
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsLayoutWithArticleIdsForProjectQuery
import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel
import eu.ralravik.multiplatform.repository.network.ApolloGraphQLUtils
import eu.ralravik.multiplatform.repository.network.GraphQLQueryExecutor
import eu.ralravik.multiplatform.repository.network.GraphQLUtils
import eu.ralravik.multiplatformnetwork.UrlType

class NewsLayoutMainFetcher(
    private val projectId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = ApolloGraphQLUtils,
) : Fetcher<NewsEntityKey, NewsEntityModel> {

    override suspend fun fetch(key: NewsEntityKey): NewsEntityModel {
        val query = FsNewsLayoutWithArticleIdsForProjectQuery(projectId, 1, 1)
        val response = graphQLQueryExecutor.execute(UrlType.DATA_SERVICE, query)
        // The status is checked before parsing, so a non-200 response throws with its status code
        // and never reaches the parser.
        if (!response.isStatusValid()) {
            throw InvalidStatusCodeException(response.statusCode)
        }
        val dto = graphQLUtils.parseResponseToDTOModel(response, query)
        return NewsLayoutMainFetcherKt.createModel(dto)
    }
}
