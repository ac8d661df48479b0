/*
 * Sends a terms-acceptance request and turns the outcome into a Terms value. The JSON body holds
 * the project id and one "base" terms entry built from the request's pp and tou. The whole
 * response body is decoded as a list of terms. The status comes from the built JsonResponse, and
 * the tou, pp and type fields from the first list element. Any non-cancellation exception while
 * sending or reading gives a NETWORK_ERROR status with null fields.
 */
package eu.ralravik.multiplatform.user.terms.acceptTerms

import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData
import eu.ralravik.multiplatform.user.terms.acceptTerms.network.AcceptTermsRequest
import eu.ralravik.multiplatform.user.terms.acceptTerms.network.Terms as NetworkTerms
import eu.ralravik.multiplatformnetwork.JsonRequestExecutor
import eu.ralravik.multiplatformnetwork.JsonResponse
import eu.ralravik.multiplatformnetwork.NetworkResponseStatusConvertor
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class AcceptTermsNetworkUseCase(
    private val jsonRequestExecutor: JsonRequestExecutor,
    private val baseUrl: String,
    private val parentProjectId: Int
) : NetworkUseCase {
    override suspend fun execute(data: RequestData): ResponseData {
        // The cast is outside the try, so any other RequestData subtype throws ClassCastException
        // to the caller.
        val requestData = data as RequestData.AcceptTermsData
        val requestResponse = try {
            val executor = jsonRequestExecutor
            val response = executor.requestExecutor.execute(
                baseUrl + route,
                true,
                mapOf(
                    contentTypeKey to contentTypeValue,
                    authorizationKey to "Basic ${requestData.token}"
                ),
                executor.json.encodeToString(
                    AcceptTermsRequest(parentProjectId, listOf(
                        NetworkTerms(requestData.pp, requestData.tou, termsType, null)
                    ))
                )
            )
            // Reads the entire body into memory before decoding.
            val responseText = response.bufferedSource.get().readByteArray().decodeToString()
            // An unparsable body is treated as missing
            val body = try {
                executor.json.decodeFromString<List<NetworkTerms>>(responseText)
            } catch (e: Throwable) {
                null
            }
            JsonResponse(response.headers, response.statusCode, body)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not reported as a network error.
            throw e
        } catch (e: Exception) {
            val status = ResponseStatus.NETWORK_ERROR
            return ResponseData.AcceptTermsResponseData(
                Terms(
                    status = status,
                )
            )
        }

        return ResponseData.AcceptTermsResponseData(
            Terms(
                status = NetworkResponseStatusConvertor.getOldResponseStatus(requestResponse),
                tou = requestResponse.body?.firstOrNull()?.tou,
                pp = requestResponse.body?.firstOrNull()?.pp,
                type = requestResponse.body?.firstOrNull()?.type,
            )
        )
    }

    companion object {
        const val contentTypeKey = "Content-type"
        const val contentTypeValue = "application/json"
        const val authorizationKey = "Authorization"
        /**
         * Appended to baseUrl with no separator added, so a baseUrl ending in "/" yields a double
         * slash.
         */
        const val route = "/v5/users/me/terms-agreements"
        const val termsType = "base"
    }
}
