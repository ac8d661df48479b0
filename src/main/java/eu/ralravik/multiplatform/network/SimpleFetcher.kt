/*
 * Runs one request as a cold flow that emits Loading, then either parsed Data or an Error, each
 * tagged with the Fetcher origin.
 */
package eu.ralravik.multiplatform.network

import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
import eu.ralravik.multiplatformnetwork.RequestExecutor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class SimpleFetcher(private val requestExecutor: RequestExecutor):DataFetcher {
    public override fun <DATA : Any> fetchData(
        parser: ResponseParser<DATA>,
        url: String,
        isPost: Boolean,
        headers: Map<String, String>,
        body: String?
    ): Flow<Response<DATA>> = flow {
        emit(Response.Loading(ResponseOrigin.Fetcher))
        // Any exception from executing or parsing becomes an Error value, so the flow ends
        // normally instead of throwing.
        val data = try {
            val data = requestExecutor.execute(url, isPost, headers, body)
            Response.Data(parser.parse(data), ResponseOrigin.Fetcher)
        } catch (e: Exception) {
            Response.Error.Exception(e, ResponseOrigin.Fetcher)
        }
        // The emit sits after the try, so an exception thrown by the collector is not turned into
        // an Error response.
        emit(data)
    }
}
