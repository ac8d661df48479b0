/*
 * Loads the base detail of a duel event over GraphQL. It builds a query from the key's event id
 * and the project id and runs it against the data service URL. A response with an invalid status
 * is rejected, and any other response is parsed into the query's DTO and mapped to
 * DetailBaseModel.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.dto.graphQL.DetailDuelBaseQuery
import eu.ralravik.multiplatform.repository.dto.graphQL.createModel
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.network.ApolloGraphQLUtils
import eu.ralravik.multiplatform.repository.network.GraphQLQueryExecutor
import eu.ralravik.multiplatform.repository.network.GraphQLUtils
import eu.ralravik.multiplatformnetwork.UrlType

class DetailDuelBaseFetcher(
        private val projectId: Int,
        private val graphQLQueryExecutor: GraphQLQueryExecutor,
        private val graphQLUtils: GraphQLUtils = ApolloGraphQLUtils,
) : Fetcher<DuelKey, DetailBaseModel> {

    override suspend fun fetch(key: DuelKey): DetailBaseModel =
            with(DetailDuelBaseQuery(key.eventId, projectId)) {
                graphQLQueryExecutor.execute(UrlType.DATA_SERVICE, this).also {
                    // The status is checked before parsing, so error bodies never reach the
                    // GraphQL parser.
                    if (!it.isStatusValid()) throw InvalidStatusCodeException(it.statusCode)
                }.let { graphQLUtils.parseResponseToDTOModel(it, this) }.createModel()
            }
}
