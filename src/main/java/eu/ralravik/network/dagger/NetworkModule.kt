/*
 * Wires the download stack for the app-wide Hilt component. One shared OkHttpDownloader feeds an
 * AsyncDownloader on the IO dispatcher, and that AsyncDownloader backs both Downloader and
 * FlowFetcher; FlowFetcher in turn backs RepeatFlowFetcher. Only the OkHttpDownloader binding is a
 * singleton, so the other bindings are rebuilt on every injection and share nothing but that
 * downloader.
 */
package eu.ralravik.network.dagger

import eu.ralravik.network.downloader.AsyncDownloader
import eu.ralravik.network.downloader.Downloader
import eu.ralravik.network.downloader.FlowFetcher
import eu.ralravik.network.downloader.OkHttpDownloader
import eu.ralravik.network.downloader.RepeatFlowFetcher
import eu.ralravik.network.downloader.RequestExecutor
import eu.ralravik.network.request.OkHttpRequestComposer
import eu.ralravik.network.response.FSignValidator
import eu.ralravik.network.response.Validator
import kotlinx.coroutines.Dispatchers
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * Each injection gets a new FSignValidator as the Validator for string lists.
     */
    @Provides
    fun provideFSignValidator(): Validator<List<String>> {
        return FSignValidator()
    }

    /* Json parsing */
    @Provides
    fun provideJson(): Gson {
        return Gson()
    }

    /**
     * One for the app: it shares a running request between its callers and holds the thread pool that runs them.
     */
    @Provides
    @Singleton
    fun provideOKHttpDownloader(requestExecutor: RequestExecutor): OkHttpDownloader = OkHttpDownloader(
        requestExecutor = requestExecutor,
        okHttpRequestComposer = OkHttpRequestComposer()
    )

    @Provides
    fun provideAsyncDownloader(okHttpDownloader: OkHttpDownloader): AsyncDownloader {
        // Passes Dispatchers.IO explicitly instead of relying on AsyncDownloader's default
        // dispatcher.
        return AsyncDownloader(okHttpDownloader, Dispatchers.IO)
    }

    @Provides
    fun provideFlowFetcher(asyncDownloader: AsyncDownloader): FlowFetcher {
        return FlowFetcher(asyncDownloader = asyncDownloader)
    }

    /**
     * Downloader keeps its default dispatcher, so its callbacks run on Dispatchers.Main while the
     * requests themselves run through the IO-bound AsyncDownloader.
     */
    @Provides
    fun provideDownloader(asyncDownloader: AsyncDownloader): Downloader {
        return Downloader(asyncDownloader = asyncDownloader)
    }

    @Provides
    fun provideRepeatFlowFetcher(flowFetcher: FlowFetcher): RepeatFlowFetcher {
        // The timeout evaluates to 600000 ms. How the timeouts and the error repeat count are
        // applied is decided inside RepeatFlowFetcher.
        return RepeatFlowFetcher(
            flowFetcher,
            timeout = 10 * 60 * 1000L, // 10 min
            errorTimeout = 10000L, //10 sec
            repeatingWhenError = 2
        )
    }

}
