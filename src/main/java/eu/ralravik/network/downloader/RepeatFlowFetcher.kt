/*
 * Turns a single fetch into an endless polling flow: each round builds the request for the url,
 * relays every Response from FlowFetcher, then waits and fetches again. After a round that
 * contained an error it waits errorTimeout instead of timeout, up to repeatingWhenError rounds in
 * a row.
 */
package eu.ralravik.network.downloader

import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.network.request.Request
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RepeatFlowFetcher(
        private val flowFetcher: FlowFetcher,
        private val timeout: Long,
        private val errorTimeout: Long,
        private val repeatingWhenError: Int
) {

    fun <DATA> fetch(
            requestBuilder: Request.Builder<DATA>,
            url: String,
            retriesCount: Int = 0
    ): Flow<Response<DATA>> {
        return flow {
            var repeating = 0
            var endWithError = false

            suspend fun doOnceAndListen() {
                // Reset each round, so any single Error in the latest round decides the next
                // delay.
                endWithError = false
                requestBuilder.url(url, retriesCount)
                flowFetcher.fetch(requestBuilder.build()).collect {
                    if (it is Response.Error) {
                        endWithError = true
                    }
                    emit(it)
                }
            }

            doOnceAndListen()

            while (true) {
                // With repeatingWhenError 2 and constant errors the delays go errorTimeout,
                // errorTimeout, timeout (the counter resets), then errorTimeout again.
                val repeat = endWithError && repeating < repeatingWhenError
                if (repeat) {
                    repeating++
                } else {
                    repeating = 0
                }
                delay(if (repeat) errorTimeout else timeout)
                doOnceAndListen()
            }
        }
    }
}
