/*
 * Wires the news data layer together: each kind of news content has a fetcher factory, and the
 * lazily built NewsRepository gets one lambda per kind that pairs a new fetcher with a platform
 * data stream cached in memory for RepositoryFetcherFactory.MEMORY_CACHE_TTL. The GraphQL-backed
 * fetchers are created anew on every lambda call, each with its own ProductionGraphQLQueryExecutor
 * over the one shared RequestExecutor. Video, Instagram and Twitter embeds work differently:
 * NewsRepository passes in a fetcher of raw Response values, and the factory wraps it with the
 * matching JSON parser. Every factory is a constructor parameter with a default, so any of them
 * can be replaced at construction.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.core.repository.dataStream.PlatformDataStreamFactory
import eu.ralravik.multiplatform.core.repository.dataStream.PlatformDataStreamFactoryImpl
import eu.ralravik.multiplatform.repository.fetcher.NewsArticleFetcher
import eu.ralravik.multiplatform.repository.fetcher.NewsArticleHeaderFetcher
import eu.ralravik.multiplatform.repository.fetcher.NewsEntityForEventFetcher
import eu.ralravik.multiplatform.repository.fetcher.NewsLayoutEntityFetcher
import eu.ralravik.multiplatform.repository.fetcher.NewsLayoutMainFetcher
import eu.ralravik.multiplatform.repository.fetcher.NewsMenuFetcher
import eu.ralravik.multiplatform.repository.fetcher.NewsRelatedArticlesFetcher
import eu.ralravik.multiplatform.repository.fetcher.TrendingArticlesFetcher
import eu.ralravik.multiplatform.repository.json.news.InstagramEmbedJsonFeedParser
import eu.ralravik.multiplatform.repository.json.news.NewsVideoJsonFeedParser
import eu.ralravik.multiplatform.repository.json.news.TwitterEmbedFeedParser
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.news.ArticleHeaderModel
import eu.ralravik.multiplatform.repository.model.news.NewsArticleModel
import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel
import eu.ralravik.multiplatform.repository.model.news.NewsMenuModel
import eu.ralravik.multiplatform.repository.model.news.NewsRelatedArticleModel
import eu.ralravik.multiplatform.repository.model.news.NewsVideo
import eu.ralravik.multiplatform.repository.model.news.SocialEmbedModel
import eu.ralravik.multiplatform.repository.model.news.TrendingArticleHeaderModel
import eu.ralravik.multiplatform.repository.network.ProductionGraphQLQueryExecutor
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response

/**
 * The default factory lambdas read projectId, requestExecutor and dataServiceImageVariants, so
 * those parameters must stay ahead of the factories in the list. projectId, facebookAppId and
 * facebookClientToken are plain parameters, not properties; they stay reachable only because
 * lambdas declared in this class capture them. The image variant list goes only to the header,
 * article, trending and related-article fetchers. The menu, layout and event-entity fetchers get
 * just projectId.
 */
class NewsRepositoryProvider(
    private val requestExecutor: RequestExecutor,
    projectId: Int,
    facebookAppId: String,
    facebookClientToken: String,
    private val dataServiceImageVariants: List<Image.DataServiceImageVariant>,
    private val platformDataStreamFactory: PlatformDataStreamFactory = PlatformDataStreamFactoryImpl(),
    private val newsMenuFetcherFactory: () -> Fetcher<Unit, NewsMenuModel> =
        { NewsMenuFetcher(projectId, ProductionGraphQLQueryExecutor(requestExecutor)) },
    private val newsLayoutMainFetcherFactory: () -> Fetcher<NewsEntityKey, NewsEntityModel> =
        { NewsLayoutMainFetcher(projectId, ProductionGraphQLQueryExecutor(requestExecutor)) },
    private val newsLayoutEntityFetcherFactory: () -> Fetcher<NewsEntityKey, NewsEntityModel> =
        { NewsLayoutEntityFetcher(projectId, ProductionGraphQLQueryExecutor(requestExecutor)) },
    private val newsArticleHeaderFetcherFactory: () -> Fetcher<NewsArticleKey, ArticleHeaderModel> =
        { NewsArticleHeaderFetcher(projectId, dataServiceImageVariants, ProductionGraphQLQueryExecutor(requestExecutor)) },
    private val newsArticleFetcherFactory: () -> Fetcher<NewsArticleKey, NewsArticleModel> =
        { NewsArticleFetcher(projectId, dataServiceImageVariants, ProductionGraphQLQueryExecutor(requestExecutor)) },
    private val trendingArticlesFetcherFactory: () -> Fetcher<Unit, List<TrendingArticleHeaderModel>> =
        { TrendingArticlesFetcher(projectId, dataServiceImageVariants, ProductionGraphQLQueryExecutor(requestExecutor)) },
    private val newsRelatedArticlesFetcherFactory: () -> Fetcher<NewsArticleKey, List<NewsRelatedArticleModel>> =
        { NewsRelatedArticlesFetcher(projectId, dataServiceImageVariants, ProductionGraphQLQueryExecutor(requestExecutor)) },
    private val newsVideoFetcherFactory: (Fetcher<NewsVideoKey, Response>) -> Fetcher<NewsVideoKey, NewsVideo> =
            RepositoryFetcherFactory.createStringFetcherFactory(NewsVideoJsonFeedParser()),
    private val instagramEmbedFetcherFactory: (Fetcher<SocialEmbedKey, Response>) -> Fetcher<SocialEmbedKey, SocialEmbedModel> =
            RepositoryFetcherFactory.createStringFetcherFactory(InstagramEmbedJsonFeedParser()),
    private val twitterEmbedFetcherFactory: (Fetcher<SocialEmbedKey, Response>) -> Fetcher<SocialEmbedKey, SocialEmbedModel> =
            RepositoryFetcherFactory.createStringFetcherFactory(TwitterEmbedFeedParser()),
    private val newsEntityForEventFetcherFactory: () -> Fetcher<NewsEntityKey, NewsEntityModel> =
        { NewsEntityForEventFetcher(projectId, ProductionGraphQLQueryExecutor(requestExecutor)) }
) {

    companion object {
        /**
         * Builds a provider that uses every default factory and a fixed list of four JPEG
         * variants, in the order 300, 600, 900, 1200. The parameters come in a different order
         * than the constructor's, with the Facebook values first and requestExecutor last.
         */
        fun getInstance(
            facebookAppId: String,
            facebookClientToken: String,
            projectId: Int,
            requestExecutor: RequestExecutor
        ): NewsRepositoryProvider {
            // Arguments are positional, so this order must track the constructor: requestExecutor,
            // projectId, the two Facebook values, then the variant list.
            return NewsRepositoryProvider(
                requestExecutor,
                projectId,
                facebookAppId,
                facebookClientToken,
                listOf(
                    Image.DataServiceImageVariant.JPEG_300,
                    Image.DataServiceImageVariant.JPEG_600,
                    Image.DataServiceImageVariant.JPEG_900,
                    Image.DataServiceImageVariant.JPEG_1200
                )
            )
        }
    }

    // Built on first read and reused afterwards. Kotlin's default lazy is synchronized, so
    // concurrent first reads still construct a single NewsRepository.
    val newsRepository: NewsRepository by lazy {
        // The eleven lambdas are passed by position, so their order must match NewsRepository's
        // parameters exactly. Each call to one of them builds a new fetcher and a new stream;
        // nothing here caches or reuses them. The three one-argument lambdas take the raw Response
        // fetcher from NewsRepository. For a video, dataFetcher goes into newsVideoFetcherFactory,
        // which applies NewsVideoJsonFeedParser, and the result is wrapped in a memory-cached
        // stream.
        NewsRepository(
            facebookAppId,
            facebookClientToken,
            requestExecutor,
            { platformDataStreamFactory.create(newsMenuFetcherFactory(), RepositoryFetcherFactory.MEMORY_CACHE_TTL) },
            { platformDataStreamFactory.create(newsLayoutMainFetcherFactory(), RepositoryFetcherFactory.MEMORY_CACHE_TTL) },
            { platformDataStreamFactory.create(newsLayoutEntityFetcherFactory(), RepositoryFetcherFactory.MEMORY_CACHE_TTL) },
            { platformDataStreamFactory.create(newsArticleHeaderFetcherFactory(), RepositoryFetcherFactory.MEMORY_CACHE_TTL) },
            { platformDataStreamFactory.create(newsArticleFetcherFactory(), RepositoryFetcherFactory.MEMORY_CACHE_TTL) },
            { platformDataStreamFactory.create(trendingArticlesFetcherFactory(), RepositoryFetcherFactory.MEMORY_CACHE_TTL) },
            { platformDataStreamFactory.create(newsRelatedArticlesFetcherFactory(), RepositoryFetcherFactory.MEMORY_CACHE_TTL) },
            { dataFetcher -> platformDataStreamFactory.create(newsVideoFetcherFactory(dataFetcher), RepositoryFetcherFactory.MEMORY_CACHE_TTL) },
            { dataFetcher -> platformDataStreamFactory.create(instagramEmbedFetcherFactory(dataFetcher), RepositoryFetcherFactory.MEMORY_CACHE_TTL) },
            { dataFetcher -> platformDataStreamFactory.create(twitterEmbedFetcherFactory(dataFetcher), RepositoryFetcherFactory.MEMORY_CACHE_TTL) },
            { platformDataStreamFactory.create(newsEntityForEventFetcherFactory(), RepositoryFetcherFactory.MEMORY_CACHE_TTL) }
        )
    }

}
