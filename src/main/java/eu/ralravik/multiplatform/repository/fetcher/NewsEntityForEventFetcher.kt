/*
 * Loads the news entity detail used for an event from the data service over GraphQL and returns it
 * as a NewsEntityModel. fetch builds the event-detail query from the key and the configured
 * project id, runs it and throws on an invalid status. Only the parsed DTO is handed to
 * createModel; no image variants or extractor are involved.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.NewsEntityKey
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsEventDetailByIdQuery
import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel
import eu.ralravik.multiplatform.repository.network.ApolloGraphQLUtils
import eu.ralravik.multiplatform.repository.network.GraphQLQueryExecutor
import eu.ralravik.multiplatform.repository.network.GraphQLUtils
import eu.ralravik.multiplatformnetwork.UrlType

internal class NewsEntityForEventFetcher(
    private val projectId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = ApolloGraphQLUtils,
) : Fetcher<NewsEntityKey, NewsEntityModel> {

    override suspend fun fetch(key: NewsEntityKey): NewsEntityModel {
        // The layout type is fixed at 2 here, so only key.entityId reaches the query. This fetcher
        // does not use key.entityTypeId.
        val query = FsNewsEventDetailByIdQuery(
            entityId = key.entityId,
            projectId = projectId,
            layoutTypeId = 2
        )
        val response = graphQLQueryExecutor.execute(UrlType.DATA_SERVICE, query)
        // A reply with an invalid status raises InvalidStatusCodeException with its status code
        // before any parsing is tried.
        if (!response.isStatusValid()) {
            throw InvalidStatusCodeException(response.statusCode)
        }
        return NewsEntityForEventFetcherKt.createModel(graphQLUtils.parseResponseToDTOModel(response, query))

    }
}
