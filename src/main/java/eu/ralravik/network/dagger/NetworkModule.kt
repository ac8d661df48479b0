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
import vc.e_2

class NetworkModule {
    fun provideFSignValidator(): Validator<List<String>> {
        return FSignValidator()
    }

    /* Json parsing */
    fun provideJson(): e_2 {
        return e_2()
    }

    fun provideOKHttpDownloader(requestExecutor: RequestExecutor): OkHttpDownloader = OkHttpDownloader(
        requestExecutor = requestExecutor,
        requestComposer = OkHttpRequestComposer()
    )

    fun provideAsyncDownloader(okHttpDownloader: OkHttpDownloader): AsyncDownloader {
        // Passes Dispatchers.b() explicitly instead of relying on AsyncDownloader's default
        // dispatcher.
        return AsyncDownloader(okHttpDownloader, Dispatchers.b())
    }

    fun provideFlowFetcher(asyncDownloader: AsyncDownloader): FlowFetcher {
        return FlowFetcher(asyncDownloader = asyncDownloader)
    }

    /**
     * Downloader and FlowFetcher are both built on whichever AsyncDownloader is injected here.
     */
    fun provideDownloader(asyncDownloader: AsyncDownloader): Downloader {
        return Downloader(asyncDownloader = asyncDownloader)
    }

    fun provideRepeatFlowFetcher(flowFetcher: FlowFetcher): RepeatFlowFetcher {
        // 10 * 60 * 1000 = 600000 ms for the regular interval. The short interval is 10000 ms, and
        // shortRepeatCount is 2.
        return RepeatFlowFetcher(
            flowFetcher,
            repeatIntervalMillis = 10 * 60 * 1000L, // 10 min
            shortRepeatIntervalMillis = 10000L, //10 sec
            shortRepeatCount = 2
        )
    }

}
