/*
 * Uploads a user's data diff to the stored-merged-data endpoint and maps the outcome to a
 * ResponseResultData. execute builds a StoreMergeDataRequest from the incoming diff and the
 * constructor's namespace, platform and project. It posts the request as JSON and parses the reply
 * into a UserResponse. Timeouts, transport failures, 5xx statuses and missing results each become
 * a fixed ResponseStatus, while coroutine cancellation propagates.
 */
package eu.ralravik.multiplatform.user.dataSync.uploadData

import eu.ralravik.multiplatform.core.util.Log
import eu.ralravik.multiplatform.user.account.common.network.UserRequestPayload
import eu.ralravik.multiplatform.user.account.common.network.UserResponse
import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData
import eu.ralravik.multiplatform.user.common.ResponseResult
import eu.ralravik.multiplatform.user.common.TermsExtractor
import eu.ralravik.multiplatform.user.dataSync.uploadData.network.StoreMergeDataRequest
import eu.ralravik.multiplatformnetwork.JsonRequestExecutor
import eu.ralravik.multiplatformnetwork.JsonResponse
import eu.ralravik.multiplatformnetwork.LSNetworkTimeoutException
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class UploadDataDiffNetworkUseCase(
    private val jsonRequestExecutor: JsonRequestExecutor,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val platform: String,
    private val parentProjectId: Int
) : NetworkUseCase {
    companion object {
        const val route = "/v3/storemergeddata"
        val headers = JsonRequestExecutor.jsonContentTypeRequestHeader
    }

    override suspend fun execute(data: RequestData): ResponseData {
        // The cast sits outside the try, so any other RequestData subtype throws to the caller;
        // after it, data is smart-cast.
        data as RequestData.DataDiffData
        val response: JsonResponse<UserResponse?>? = try {
            val executor = jsonRequestExecutor
            val url = "$baseUrl$route"
            val request = StoreMergeDataRequest(data.key, data.diff, UserRequestPayload(data.id, data.hash), lsidNamespace, platform, parentProjectId)
            // The body is encoded with the executor's own Json instance, so its keys follow
            // StoreMergeDataRequest's property names.
            val rawResponse = executor.requestExecutor.execute(url, true, headers, executor.json.encodeToString(request))
            val responseHeaders = rawResponse.headers
            val statusCode = rawResponse.statusCode
            // The whole body is read into memory and decoded as UTF-8 before parsing.
            val responseText = rawResponse.bufferedSource.get().readByteArray().decodeToString()
            // An unparsable body yields a response without body
            val body: UserResponse? = try {
                executor.json.decodeFromString<UserResponse?>(responseText)
            } catch (e: Throwable) {
                null
            }
            JsonResponse(responseHeaders, statusCode, body)
        } catch (exc: LSNetworkTimeoutException) {
            Log.platformLogger.invoke(Log.Level.ERROR, "DataSync", "Sync request failed with server timeout, user id: ${data.id}, data: ${data.diff} exc: ${exc.message}")
            // A timeout returns at once, skipping the status checks below.
            return ResponseData.ResponseResultData(ResponseResult(ResponseStatus.CONNECTION_TIMEOUT))
        } catch (exc: CancellationException) {
            // CancellationException is itself an Exception, so it is caught first to keep
            // coroutine cancellation from becoming an error result.
            throw exc
        } catch (exc: Exception) {
            Log.platformLogger.invoke(Log.Level.ERROR, "DataSync", "Sync request failed, user id: ${data.id}, data: ${data.diff} exc: ${exc.message}")
            // A null response falls through to the final NETWORK_ERROR return.
            null
        }
        // A 5xx status outranks a parsed body: a 503 that carries a result still yields
        // SERVER_ERROR.
        if (response != null && response.statusCode >= 500) {
            return ResponseData.ResponseResultData(ResponseResult(ResponseStatus.SERVER_ERROR))
        }
        // When a body parsed, a missing result becomes NETWORK_ERROR, and the Tou and Pp values
        // come from its errors.
        response?.body?.also {
            return ResponseData.ResponseResultData(
                ResponseResult(
                    it.result ?: ResponseStatus.NETWORK_ERROR,
                    TermsExtractor.extractTou(it.errors),
                    TermsExtractor.extractPp(it.errors)
                )
            )
        }
        // Reached when the request failed or the body did not parse, such as a 404 with an HTML
        // page.
        return ResponseData.ResponseResultData(ResponseResult(ResponseStatus.NETWORK_ERROR))
    }
}
