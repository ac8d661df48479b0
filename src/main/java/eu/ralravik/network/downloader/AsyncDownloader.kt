/*
 * Runs each OkHttpDownloader.download call as its own async job on the given dispatcher. It
 * returns the Deferred at once, so a caller can start several requests before awaiting any.
 */
package eu.ralravik.network.downloader

import eu.ralravik.network.request.Request
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AsyncDownloader(
    private val okHttpDownloader: OkHttpDownloader,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    suspend fun <T> makeRequestAsync(request: Request<out T>): Deferred<T> =
        CoroutineScope(coroutineDispatcher).async {
            okHttpDownloader.download(request)
        }
}
