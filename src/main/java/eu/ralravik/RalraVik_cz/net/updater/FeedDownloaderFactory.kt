/*
 * Builds FeedDownloaderImpl instances from dependencies that Hilt injects into the factory's own
 * fields through AggregatorEntryPoint at construction. Each create call passes the same injected
 * objects, plus a lambda reporting whether the app is in the foreground. That lambda is evaluated
 * each time the downloader invokes it, not once at creation.
 */
package eu.ralravik.RalraVik_cz.net.updater

import dagger.hilt.android.EntryPointAccessors
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.hilt.AggregatorEntryPoint
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.logger.Logger
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.network.downloader.Downloader
import eu.ralravik.network.request.HeaderDecorator
import eu.ralravik.network.response.TextChunksResponseBodyParser
import eu.ralravik.network.response.TextChunksResponseNoValidationBodyParser
import javax.inject.Inject

class FeedDownloaderFactory {

    init {
        // This must run before create, because the lateinit fields are set only here and reading
        // an unset one throws UninitializedPropertyAccessException.
        EntryPointAccessors.fromApplication(App.getContext(), AggregatorEntryPoint::class.java).inject(this)
    }

    @Inject
    lateinit var downloader: Downloader
    @Inject
    lateinit var headerDecorator: HeaderDecorator
    @Inject
    lateinit var textChunksResponseBodyParser: TextChunksResponseBodyParser
    @Inject
    lateinit var textChunksResponseNoValidationBodyParser: TextChunksResponseNoValidationBodyParser
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var dispatchers: Dispatchers
    @Inject
    lateinit var logger: Logger

    fun create(): FeedDownloader {
        return FeedDownloaderImpl(
                downloader,
                headerDecorator,
                textChunksResponseBodyParser,
                textChunksResponseNoValidationBodyParser,
                analytics,
                dispatchers,
                logger
        ) {
            App.getInstance().isAppInForeground
        }
    }
}
