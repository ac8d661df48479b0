/*
 * Runs a GraphQL query for one project's top news articles against the data service and turns the
 * result into trending article header models. The same query object is sent through
 * GraphQLQueryExecutor and handed to GraphQLUtils to parse the response into its DTO. createModel
 * then maps that DTO using the supported image variants and the image extractor.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsTopNewsArticlesForProjectIdQuery
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractor
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractorImpl
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.news.TrendingArticleHeaderModel
import eu.ralravik.multiplatform.repository.network.ApolloGraphQLUtils
import eu.ralravik.multiplatform.repository.network.GraphQLQueryExecutor
import eu.ralravik.multiplatform.repository.network.GraphQLUtils
import eu.ralravik.multiplatformnetwork.UrlType

internal class TrendingArticlesFetcher(
    private val projectId: Int,
    private val supportedImageVariants: List<Image.DataServiceImageVariant>,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = ApolloGraphQLUtils,
    private val multiResImageExtractor: MultiResImageExtractor = MultiResImageExtractorImpl()
) : Fetcher<Unit, List<TrendingArticleHeaderModel>> {
    /**
     * The Unit key is ignored. with() makes the query the receiver, so `this` is the query in both
     * the execute call and the parse call.
     */
    override suspend fun fetch(key: Unit): List<TrendingArticleHeaderModel> = with(FsNewsTopNewsArticlesForProjectIdQuery(projectId)) {
        val response = graphQLQueryExecutor.execute(UrlType.DATA_SERVICE, this)
        when {
            !response.isStatusValid() -> when (response.statusCode) {
                // A not-found status yields an empty list rather than an error; every other
                // invalid status throws InvalidStatusCodeException with that code.
                Fetcher.HTTP_CODE_NOT_FOUND -> emptyList()
                else -> throw InvalidStatusCodeException(response.statusCode)
            }
            else -> TrendingArticlesFetcherKt.createModel(
                graphQLUtils.parseResponseToDTOModel(response, this),
                supportedImageVariants,
                multiResImageExtractor
            )
        }
    }
}
