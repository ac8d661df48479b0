/*
 * Loads a news layout with its article ids for an entity from the data service over GraphQL and
 * returns it as a NewsEntityModel. fetch builds the layout query from the key's entity id and type
 * plus the configured project id, then runs it. It throws on an invalid status and otherwise
 * passes the parsed DTO alone to createModel.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.NewsEntityKey
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsLayoutWithArticleIdsForEntityQuery
import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel
import eu.ralravik.multiplatform.repository.network.ApolloGraphQLUtils
import eu.ralravik.multiplatform.repository.network.GraphQLQueryExecutor
import eu.ralravik.multiplatform.repository.network.GraphQLUtils
import eu.ralravik.multiplatformnetwork.UrlType

internal class NewsLayoutEntityFetcher(
    private val projectId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = ApolloGraphQLUtils
) : Fetcher<NewsEntityKey, NewsEntityModel> {

    override suspend fun fetch(key: NewsEntityKey): NewsEntityModel {
        // Unlike NewsEntityForEventFetcher, the entity type comes from the key. The layout type
        // is fixed at 2 and the page at 1.
        val query = FsNewsLayoutWithArticleIdsForEntityQuery(
            entityId = key.entityId,
            entityTypeId = key.entityTypeId,
            projectId = projectId,
            layoutTypeId = 2,
            page = 1
        )
        // Since the page is always 1, repeated calls with the same key send the same query, and no
        // other page can be requested through this fetcher.
        val response = graphQLQueryExecutor.execute(UrlType.DATA_SERVICE, query)
        if (!response.isStatusValid()) {
            throw InvalidStatusCodeException(response.statusCode)
        }
        return NewsLayoutEntityFetcherKt.createModel(graphQLUtils.parseResponseToDTOModel(response, query))

    }
}
