/*
 * Loads the base detail of a non-duel event over GraphQL and maps it to DetailBaseModel. The query
 * takes the event participant id, an optional stage id and the project id. Parsing uses
 * graphQLUtils, which is the Apollo helper unless another is injected. createModel also receives
 * baseImageUrl, so the model can build its image URLs.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.NoDuelKey
import eu.ralravik.multiplatform.repository.dto.graphQL.DetailNoDuelBaseQuery
import eu.ralravik.multiplatform.repository.dto.graphQL.createModel
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.network.ApolloGraphQLUtils
import eu.ralravik.multiplatform.repository.network.GraphQLQueryExecutor
import eu.ralravik.multiplatform.repository.network.GraphQLUtils
import eu.ralravik.multiplatformnetwork.UrlType
import com.apollographql.apollo3.api.Optional

class DetailNoDuelBaseFetcher(
        private val projectId: Int,
        private val graphQLQueryExecutor: GraphQLQueryExecutor,
        private val baseImageUrl: String,
        private val graphQLUtils: GraphQLUtils = ApolloGraphQLUtils,
) : Fetcher<NoDuelKey, DetailBaseModel> {

    /**
     * Follows the same flow as the duel fetcher, but it is keyed on the event participant id. The
     * stageId goes through Optional.presentIfNotNull before it reaches the query.
     */
    override suspend fun fetch(key: NoDuelKey): DetailBaseModel =
            with(
                    DetailNoDuelBaseQuery(
                            key.eventParticipantId,
                            Optional.presentIfNotNull(key.stageId),
                            projectId
                    )
            ) {
                // A null stage id becomes Optional.Absent, so the query sends no stage id instead
                // of an explicit null.
                graphQLQueryExecutor.execute(UrlType.DATA_SERVICE, this).also {
                    // An invalid status throws InvalidStatusCodeException before parsing, so error
                    // bodies never reach createModel.
                    if (!it.isStatusValid()) throw InvalidStatusCodeException(it.statusCode)
                }.let { graphQLUtils.parseResponseToDTOModel(it, this) }.createModel(baseImageUrl)
            }
}
