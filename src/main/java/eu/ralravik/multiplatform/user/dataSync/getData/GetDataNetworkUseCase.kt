/*
 * Fetches a user's stored data by posting their id and hash to the getdata route, and wraps the
 * reply in ResponseData.UserData. execute encodes a UserRequest with the executor's Json instance,
 * sends it, reads the body as text and decodes it into GetDataNetworkResponse. Any failure other
 * than cancellation ends as a UserData whose response is NETWORK_ERROR. The pp and tou fields come
 * from the response's errors via TermsExtractor.
 */
package eu.ralravik.multiplatform.user.dataSync.getData

import eu.ralravik.multiplatform.user.account.common.network.UserRequest
import eu.ralravik.multiplatform.user.account.common.network.UserRequestPayload
import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData
import eu.ralravik.multiplatform.user.common.TermsExtractor
import eu.ralravik.multiplatform.user.dataSync.getData.network.GetDataNetworkResponse
import eu.ralravik.multiplatformnetwork.JsonRequestExecutor
import eu.ralravik.multiplatformnetwork.JsonResponse
import eu.ralravik.multiplatformnetwork.ResponseStatus

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class GetDataNetworkUseCase(
    private val jsonRequestExecutor: JsonRequestExecutor,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val platform: String,
    private val parentProjectId: Int
) : NetworkUseCase {


    override suspend fun execute(data: RequestData?): ResponseData {
        // The cast sits outside the try block, so input of another type fails here with an
        // exception instead of becoming NETWORK_ERROR.
        val baseData = data as RequestData.BaseUserData
        val netData = run {
            try {
                val executor = jsonRequestExecutor
                val requestBody = executor.json.encodeToString(
                    UserRequest(
                        UserRequestPayload(baseData.id, baseData.hash),
                        lsidNamespace,
                        platform,
                        parentProjectId
                    )
                )
                // baseUrl and route are joined with no separator, so baseUrl should not end with a
                // slash or the path gets a double slash.
                val networkResponse = executor.requestExecutor.execute(
                    "$baseUrl$route",
                    true,
                    headers,
                    requestBody
                )
                // The whole body is read into memory as a byte array before any decoding starts.
                val responseText = networkResponse.bufferedSource.get().readByteArray().decodeToString()
                // A body that cannot be decoded is treated as missing
                val responseBody = try {
                    executor.json.decodeFromString<GetDataNetworkResponse>(responseText)
                } catch (e: Throwable) {
                    null
                }
                // The status code is carried along but never checked, so a non-success reply whose
                // body still decodes yields data like a success.
                val response = JsonResponse(networkResponse.headers, networkResponse.statusCode, responseBody)

                response.body
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
        return if (netData != null) {
            ResponseData.UserData(
                UserData(
                    response = netData.result ?: ResponseStatus.NETWORK_ERROR,
                    data = netData.data,
                    privateData = netData.privateData,
                    profile = netData.profile,
                    pp = TermsExtractor.extractPp(netData.errors),
                    tou = TermsExtractor.extractTou(netData.errors)
                )
            )
        } else {
            ResponseData.UserData(UserData(response = ResponseStatus.NETWORK_ERROR))
        }
    }

    companion object {
        const val route = "/v3/getdata"
        val headers = JsonRequestExecutor.jsonContentTypeRequestHeader
    }

}
