/*
 * Downloads a Request over OkHttp on a fixed thread pool, trying the URLs its urlProvider offers
 * in turn and letting concurrent callers with an equal request share one job. download looks up or
 * creates a Deferred from runAsync under a mutex, awaits it, and the caller that created it
 * removes it again. runAsync loops execute then parse, reporting each success or failure to the
 * urlProvider. Execution failures surface as NetworkErrorException and parse failures as
 * ResponseParserException.
 */
package eu.ralravik.network.downloader

import eu.ralravik.network.request.OkHttpRequestComposer
import eu.ralravik.network.request.Request
import eu.ralravik.network.response.ResponseParserException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Response

class OkHttpDownloader internal constructor(
        private val requestExecutor: RequestExecutor,
        private val okHttpRequestComposer: OkHttpRequestComposer,
        internal val requestRetryTimeout: Long = JOB_RETRY_TIMEOUT,
        private val dispatcher: CoroutineDispatcher = Executors.newFixedThreadPool(THREADS_MAX_COUNT).asCoroutineDispatcher()
) {

    /**
     * Serialises the lookup-or-create in download, so while an entry exists only one caller runs
     * the lambda that starts a job for that key.
     */
    private val mutex = Mutex()
    /**
     * Keys are the Request objects themselves, so sharing depends on how Request defines equality
     * and hashing.
     */
    private val requests = ConcurrentHashMap<Any, Deferred<Any>>()

    internal fun execute(request: Request<*>) : Response {
        return try {
            // Any exception from composing or executing the call is wrapped, so callers see one
            // network error type.
            requestExecutor.execute(okHttpRequestComposer.transform(request))
        } catch (e: Exception) {
            throw NetworkErrorException(e)
        }
    }

    internal fun <T : Any?> parse(request: Request<out T>, response: Response) : T {
        return try {
            request.responseParser.parse(response)
        } catch (throwable: Throwable) {
            // Parser errors pass through unchanged; anything else caught, including non-Exception
            // throwables, is wrapped with its message and cause kept.
            if (throwable is ResponseParserException){
                throw throwable
            } else {
                throw ResponseParserException(throwable.message, throwable)
            }
        }
    }

    // Concurrent callers share one running request; the caller that started it removes it afterwards.
    @Suppress("unchecked_cast")
    @Throws(ResponseParserException::class, NetworkErrorException::class)
    suspend fun <T : Any?> download(request: Request<out T>) : T {
        // Marks this caller as the job's creator; only the creator removes the entry, so callers
        // that joined leave it alone.
        var new = false
        val deferred = mutex.withLock {
            requests.getOrPut(request) {
                new = true
                runAsync(request) as Deferred<Any>
            }
        } as Deferred<T>

        val result = try {
            deferred.await()

        } catch (throwable: Throwable) {
            // On failure as on success, the creator drops the entry, so the next equal request
            // starts a fresh job instead of reusing a finished Deferred.
            if (new) {
                mutex.withLock {
                    requests.remove(request)
                }
                throw throwable
            } else {
                throw throwable
            }
        }
        if (new) {
            mutex.withLock {
                requests.remove(request)
            }
        }
        return result
    }


    private fun <T : Any?> runAsync(request: Request<out T>) : Deferred<T> {
        return CoroutineScope(dispatcher).async {
            // With three URLs where the first two fail, this waits requestRetryTimeout twice and
            // returns the third result.
            while (request.urlProvider.hasNextUrl()) {
                var resp : Response? = null
                try {
                    resp = execute(request)
                    val data = parse(request, resp).apply {
                        // apply hands back the parsed data after the provider has seen the
                        // response.
                        request.urlProvider.onResponseProcessed(resp)
                    }
                    return@async data
                } catch (e: Exception) {
                    // resp is still null when execute threw, and non-null when parsing failed.
                    request.urlProvider.onResponseException(resp, e)

                    if (!request.urlProvider.hasNextUrl()) {
                        throw e
                    }
                    delay(requestRetryTimeout)
                }
            }
            // Reached only when the provider had no URL before the first attempt.
            throw IllegalStateException("UrlProvider does not have next url.")
        }
    }


    companion object {
        /**
         * Pool size of the default dispatcher.
         */
        const val THREADS_MAX_COUNT = 20
        /**
         * Default wait in milliseconds between URL attempts.
         */
        const val JOB_RETRY_TIMEOUT = 1000L
    }
}
