/*
 * Fetches the current user's terms-of-use approval record for one parent project and turns it into
 * TermsUserResponseData. execute builds the URL from the base URL, route and project id, and sends
 * the token as a Basic Authorization header. It then reads the whole body as text and decodes it
 * as a list of GetTermsResponse. A status is derived from headers, code and decoded body, and only
 * the first list entry is mapped to TermsUserData.
 */
package eu.ralravik.multiplatform.user.terms.getTermsData

import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData
import eu.ralravik.multiplatform.user.terms.getTermsData.network.GetTermsResponse
import eu.ralravik.multiplatformnetwork.JsonRequestExecutor
import eu.ralravik.multiplatformnetwork.JsonResponse
import eu.ralravik.multiplatformnetwork.NetworkResponseStatusConvertor

import kotlinx.serialization.serializer

internal class GetTermsNetworkUseCase(
    private val jsonRequestExecutor: JsonRequestExecutor,
    private val lsidBaseUrl: String,
    private val parentProjectId: Int
) : NetworkUseCase {

    override suspend fun execute(data: RequestData): ResponseData {
        // The cast throws for any RequestData other than TokenData; with parentProjectId 7 the
        // query becomes projectIds=[7].
        val response = jsonRequestExecutor.requestExecutor.execute(
            "$lsidBaseUrl$route?projectIds=[$parentProjectId]",
            false,
            mapOf("$authorizationHeader" to "Basic ${(data as RequestData.TokenData).token}"),
            null
        )
        val headers = response.headers
        val statusCode = response.statusCode
        // The whole body is read into memory before decoding.
        val responseText = response.bufferedSource.get().readByteArray().decodeToString()
        // A body that cannot be parsed is treated as missing
        val decoded: List<GetTermsResponse>? = try {
            val json = jsonRequestExecutor.json
            json.decodeFromString(json.serializersModule.serializer<List<GetTermsResponse>>(), responseText)
        } catch (e: Throwable) {
            null
        }
        val result = JsonResponse(headers, statusCode, decoded)
        // The status comes from the whole JsonResponse, so a body that failed to parse still
        // yields a status.
        val status = NetworkResponseStatusConvertor.getOldResponseStatus(result)

        val body = result.body
        // A null or empty list yields no terms; with several entries only the first is used,
        // whatever its projectId.
        val termsResponse: GetTermsResponse? = if (body.isNullOrEmpty()) {
            null
        } else {
            body[0]
        }

        // Missing links become "N/A" and missing timestamps 0, while contract stays nullable.
        termsResponse?.let {
            return ResponseData.TermsUserResponseData(
                status,
                TermsUserData(
                    it.initialApprovedTou ?: "N/A",
                    it.initialApprovedTouTimestamp ?: 0L,
                    it.currentApprovedTou ?: "N/A",
                    it.currentApprovedTouTimestamp ?: 0L,
                    it.contract
                )
            )
        }

        // Reached when the body is missing, unparseable or empty; the status is still returned.
        return ResponseData.TermsUserResponseData(
            status,
            null
        )
    }

    companion object {
        const val authorizationHeader = "Authorization"
        const val route = "/v5/users/me/terms"
    }
}
