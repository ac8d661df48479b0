/*
 * Adapts any fetcher of raw responses into a typed fetcher. The StringFeedParser supplies the
 * success value and also the fallback values for HTTP errors and for exceptions.
 */
package eu.ralravik.multiplatform.repository.json.common

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.fetcher.isStatusValid
import eu.ralravik.multiplatformnetwork.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches a [Response], reads its [Response.bufferedSource] and delegates parsing to [StringFeedParser]
 */
internal class StringFeedFetcher<KEY : Any, OUTPUT : Any>(
    private val dataFetcher: Fetcher<KEY, Response>,
    private val stringFeedParser: StringFeedParser<OUTPUT>
) : Fetcher<KEY, OUTPUT> {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetch(key: KEY): OUTPUT {
        return try {
            dataFetcher.fetch(key).let { response ->
                when (response.isStatusValid()) {
                    // The whole body is read into memory as UTF-8 before parsing. An invalid
                    // status skips reading the body and lets the parser build the error value.
                    true -> stringFeedParser.parse(response.bufferedSource.get().readUtf8())
                    else -> stringFeedParser.propagateHttpError(response.statusCode)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so coroutine cancellation
            // propagates instead of becoming a parser fallback value.
            throw e
        } catch (e: Exception) {
            // Any other exception from fetching, reading the body or parsing ends here, and the
            // parser's fallback is returned instead of a thrown error.
            stringFeedParser.propagateException(e)
        }
    }
}
