package eu.ralravik.network.downloader

import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.network.request.Request
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * responsible for making new requests and returning
 * results as flow
 * Used as a fetcher in repeatFlowFetcher (RepeatFlowFetcher)
 */
class FlowFetcher(private val asyncDownloader: AsyncDownloader) {

    /**
     * @return Flow that emits Loading, and Data|Exception
     */
    fun <DATA> fetch(request: Request<out DATA>): Flow<Response<DATA>> {
        // This is a cold flow, so every collection starts a new request.
        return flow {
            emit(Response.Loading(ResponseOrigin.Fetcher))
            // Failures become an Error item instead of being thrown. The flow always emits exactly
            // two items and then completes.
            val data = try {
                val result = asyncDownloader.makeRequestAsync(request).await()
                Response.Data(result, ResponseOrigin.Fetcher)
            } catch (e: Exception) {
                Response.Error.Exception(e, ResponseOrigin.Fetcher)
            }
            emit(data)
        }
    }
}
