/*
 * Exposes the news data sources as data streams, each built by its injected factory the first time
 * its property is read and then reused by that repository instance. Most streams come straight
 * from their factories. The video, Instagram embed and Twitter embed streams instead receive a
 * Fetcher built here, which sends its request through the shared requestExecutor. The Instagram
 * fetcher also uses the Facebook app id and client token held by the constructor.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.news.ArticleHeaderModel
import eu.ralravik.multiplatform.repository.model.news.NewsArticleModel
import eu.ralravik.multiplatform.repository.model.news.NewsEntityModel
import eu.ralravik.multiplatform.repository.model.news.NewsMenuModel
import eu.ralravik.multiplatform.repository.model.news.NewsRelatedArticleModel
import eu.ralravik.multiplatform.repository.model.news.NewsVideo
import eu.ralravik.multiplatform.repository.model.news.SocialEmbedModel
import eu.ralravik.multiplatform.repository.model.news.TrendingArticleHeaderModel
import eu.ralravik.multiplatform.repository.url.TwitterUrlFactory
import eu.ralravik.multiplatform.util.Url
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

/**
 * Constructor parameters other than the three Fetcher-taking factories are used only inside the
 * lazy initialisers, so none of them runs during construction.
 */
class NewsRepository(
    facebookAppId: String,
    facebookClientToken: String,
    requestExecutor: RequestExecutor,
    newsMenuModelFactory: () -> DataStream<Unit, NewsMenuModel>,
    newsLayoutMainFactory: () -> DataStream<NewsEntityKey, NewsEntityModel>,
    newsLayoutEntityFactory: () -> DataStream<NewsEntityKey, NewsEntityModel>,
    newsArticleHeaderModelFactory: () -> DataStream<NewsArticleKey, ArticleHeaderModel>,
    newsArticleModelFactory: () -> DataStream<NewsArticleKey, NewsArticleModel>,
    trendingArticlesModelFactory: () -> DataStream<Unit, List<TrendingArticleHeaderModel>>,
    newsRelatedArticlesModelFactory: () -> DataStream<NewsArticleKey, List<NewsRelatedArticleModel>>,
    newsVideoModelFactory: (Fetcher<NewsVideoKey, Response>) -> DataStream<NewsVideoKey, NewsVideo>,
    instagramEmbedModelFactory: (Fetcher<SocialEmbedKey, Response>) -> DataStream<SocialEmbedKey, SocialEmbedModel>,
    twitterEmbedModelFactory: (Fetcher<SocialEmbedKey, Response>) -> DataStream<SocialEmbedKey, SocialEmbedModel>,
    newsEntityForEventFactory: () -> DataStream<NewsEntityKey, NewsEntityModel>
) {
    /**
     * Kotlin's default lazy is synchronized, so each factory runs at most once per repository even
     * if the property is read from several threads.
     */
    val newsMenuModel by lazy { newsMenuModelFactory() }
    val newsLayoutMain by lazy { newsLayoutMainFactory() }
    val newsLayoutEntity by lazy { newsLayoutEntityFactory() }
    val newsArticleHeader by lazy { newsArticleHeaderModelFactory() }
    val newsArticleModel by lazy { newsArticleModelFactory() }
    val trendingArticlesModel by lazy { trendingArticlesModelFactory() }
    val newsRelatedArticleModel by lazy { newsRelatedArticlesModelFactory() }
    /**
     * The fetcher sends a project request whose path is the key id prefixed with "vpc_": an id of
     * 42 becomes "vpc_42".
     */
    val newsVideoModel by lazy {
        newsVideoModelFactory(object : Fetcher<NewsVideoKey, Response> {
            override suspend fun fetch(key: NewsVideoKey): Response {
                return requestExecutor.execute(UrlType.PROJECT, "vpc_" + key.id, emptyMap(), null)
            }
        })
    }
    /**
     * The stream fetches Instagram embeds from the Facebook Graph oEmbed endpoint, an open-network
     * request that needs no project base URL.
     */
    val instagramEmbedModel by lazy {
        instagramEmbedModelFactory(object : Fetcher<SocialEmbedKey, Response> {
            override suspend fun fetch(key:SocialEmbedKey): Response {
                // The key URL goes through Url.encode because it is embedded as a query parameter.
                // The access token is the app id and client token joined by "|".
                val url = "https://graph.facebook.com/v15.0/instagram_oembed?url=" +
                        Url.encode(key.url) + "&access_token=" + facebookAppId + "|" + facebookClientToken

                return requestExecutor.execute(UrlType.OPEN_NETWORK, url, emptyMap(), null)
            }
        })
    }
    /**
     * TwitterUrlFactory builds the request path from the key URL and the dark-mode flag, so the
     * same URL in light and dark mode gives two requests.
     */
    val twitterEmbedModel by lazy {
        twitterEmbedModelFactory(object : Fetcher<SocialEmbedKey, Response> {
            override suspend fun fetch(key:SocialEmbedKey): Response {
                return requestExecutor.execute(UrlType.PROJECT,
                    TwitterUrlFactory.getFeedUrl(
                        key.url,
                        key.isDarkMode
                    ),
                    emptyMap(),
                    null
                )
            }
        })
    }
    val newsEntityForEvent by lazy { newsEntityForEventFactory() }

}
