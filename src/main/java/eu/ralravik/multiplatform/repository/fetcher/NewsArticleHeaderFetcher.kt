/*
 * Loads the header of one news article from the data service over GraphQL and returns it as an
 * ArticleHeaderModel. It follows the same path as the full article fetch but sends the header
 * query. The key's article id and the configured project id form the query, and the executor runs
 * it. An invalid status stops the call; otherwise the parsed DTO goes to createModel with the
 * supported image variants and the image extractor.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.NewsArticleKey
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsArticleHeaderByIdQuery
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractor
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractorImpl
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.news.ArticleHeaderModel
import eu.ralravik.multiplatform.repository.network.ApolloGraphQLUtils
import eu.ralravik.multiplatform.repository.network.GraphQLQueryExecutor
import eu.ralravik.multiplatform.repository.network.GraphQLUtils
import eu.ralravik.multiplatformnetwork.UrlType

/**
 * Takes the same constructor arguments as NewsArticleFetcher, so both can be built from one
 * project id, one image variant list and one executor.
 */
internal class NewsArticleHeaderFetcher(
    private val projectId: Int,
    private val supportedImageVariants: List<Image.DataServiceImageVariant>,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = ApolloGraphQLUtils,
    private val multiResImageExtractor: MultiResImageExtractor = MultiResImageExtractorImpl()
) : Fetcher<NewsArticleKey, ArticleHeaderModel> {

    override suspend fun fetch(key: NewsArticleKey): ArticleHeaderModel {
        val query = FsNewsArticleHeaderByIdQuery(
            articleId = key.articleId,
            projectId = projectId
        )
        val response = graphQLQueryExecutor.execute(UrlType.DATA_SERVICE, query)
        // An invalid status throws InvalidStatusCodeException with the reply's status code, so
        // parsing runs only on replies that passed this check.
        if (!response.isStatusValid()) {
            throw InvalidStatusCodeException(response.statusCode)
        }
        return NewsArticleHeaderFetcherKt.createModel(
            graphQLUtils.parseResponseToDTOModel(response, query),
            supportedImageVariants,
            multiResImageExtractor
        )
    }
}
