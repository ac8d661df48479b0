/*
 * Builds the SearchRepository from config values. It uses one URL builder for top searches and one
 * for ordinary queries, a JSON response parser, and a FlowFetcher over the injected
 * AsyncDownloader. The module is a Kotlin object and the binding is unscoped, so each injection
 * builds a new repository.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.view.search.JavaSearchParserFactory
import eu.ralravik.RalraVik_cz.view.search.SearchJsonResponseParser
import eu.ralravik.RalraVik_cz.view.search.SearchRepository
import eu.ralravik.core.config.Config
import eu.ralravik.javalib.net.updater.searchUpdater.UrlBuilderImpl
import eu.ralravik.javalib.net.updater.searchUpdater.UrlBuilderTopSearch
import eu.ralravik.network.downloader.AsyncDownloader
import eu.ralravik.network.downloader.FlowFetcher

@Module
@InstallIn(SingletonComponent::class)
object SearchModule {

    @Provides
    fun provideSearchRepository(asyncDownloader: AsyncDownloader, config: Config): SearchRepository {

        // Both builders take the same four config values, but in a different order. The search
        // service URL is last here and first in UrlBuilderImpl, so each argument list has to
        // follow its own constructor.
        val topSearchUrlBuilder = UrlBuilderTopSearch(
            config.app.languageId,
            config.project.parentId,
            config.project.type,
            config.network.urls.searchServiceUrl
        )
        val urlBuilder = UrlBuilderImpl(
            config.network.urls.searchServiceUrl,
            config.app.languageId,
            config.project.parentId,
            config.project.type
        )
        // Positional order is top-search builder, query builder, parser, then fetcher.
        return SearchRepository(
            topSearchUrlBuilder,
            urlBuilder,
            SearchJsonResponseParser(JavaSearchParserFactory()),
            FlowFetcher(asyncDownloader)
        )
    }
}
