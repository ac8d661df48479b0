/*
 * Loads a single news article from the data service over GraphQL and turns the reply into a
 * NewsArticleModel. fetch builds the query from the key's article id and the project id given at
 * construction, then runs it through the executor. A reply whose status is not valid stops the
 * call; otherwise the parsed DTO goes to createModel along with the supported image variants and
 * the image extractor.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.NewsArticleKey
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsArticleByIdQuery
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractor
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractorImpl
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.news.NewsArticleModel
import eu.ralravik.multiplatform.repository.network.ApolloGraphQLUtils
import eu.ralravik.multiplatform.repository.network.GraphQLQueryExecutor
import eu.ralravik.multiplatform.repository.network.GraphQLUtils
import eu.ralravik.multiplatformnetwork.UrlType

/**
 * Only the project id, image variants and executor must be supplied; the parse helper and the
 * image extractor fall back to defaults.
 */
internal class NewsArticleFetcher(
    private val projectId: Int,
    private val supportedImageVariants: List<Image.DataServiceImageVariant>,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = ApolloGraphQLUtils,
    private val multiResImageExtractor: MultiResImageExtractor = MultiResImageExtractorImpl()
) : Fetcher<NewsArticleKey, NewsArticleModel> {

    override suspend fun fetch(key: NewsArticleKey): NewsArticleModel {
        val query = FsNewsArticleByIdQuery(
            articleId = key.articleId,
            projectId = projectId
        )
        val response = graphQLQueryExecutor.execute(UrlType.DATA_SERVICE, query)
        // The status check comes before parsing, so a failed reply never reaches the parser. The
        // caller of fetch instead gets an InvalidStatusCodeException that carries the reply's
        // status code.
        if (!response.isStatusValid()) {
            throw InvalidStatusCodeException(response.statusCode)
        }
        return NewsArticleFetcherKt.createModel(
            graphQLUtils.parseResponseToDTOModel(response, query),
            supportedImageVariants,
            multiResImageExtractor
        )
    }
}
