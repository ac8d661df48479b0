/*
 * Fetches the articles related to one article within a project and maps them to
 * NewsRelatedArticleModel entries, leaving image handling to the model builder. Each fetch sends
 * the key's articleId and the projectId in one GraphQL query to the data service and rejects
 * non-200 responses. It then parses the body into a DTO and hands it, with the supported image
 * variants and the image extractor, to createModel.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.network.InvalidStatusCodeException
import eu.ralravik.multiplatform.repository.NewsArticleKey
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsRelatedArticlesForArticleQuery
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractor
import eu.ralravik.multiplatform.repository.image.MultiResImageExtractorImpl
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.news.NewsRelatedArticleModel
import eu.ralravik.multiplatform.repository.network.ApolloGraphQLUtils
import eu.ralravik.multiplatform.repository.network.GraphQLQueryExecutor
import eu.ralravik.multiplatform.repository.network.GraphQLUtils
import eu.ralravik.multiplatformnetwork.UrlType

internal class NewsRelatedArticlesFetcher(
    private val projectId: Int,
    private val supportedImageVariants: List<Image.DataServiceImageVariant>,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = ApolloGraphQLUtils,
    private val multiResImageExtractor: MultiResImageExtractor = MultiResImageExtractorImpl(),
) : Fetcher<NewsArticleKey, List<NewsRelatedArticleModel>> {

    override suspend fun fetch(key: NewsArticleKey): List<NewsRelatedArticleModel> {
        val query = FsNewsRelatedArticlesForArticleQuery(key.articleId, projectId)
        val response = graphQLQueryExecutor.execute(UrlType.DATA_SERVICE, query)
        if (!response.isStatusValid()) {
            throw InvalidStatusCodeException(response.statusCode)
        }
        val dto = graphQLUtils.parseResponseToDTOModel(response, query)
        return NewsRelatedArticlesFetcherKt.createModel(dto, supportedImageVariants, multiResImageExtractor)
    }
}
