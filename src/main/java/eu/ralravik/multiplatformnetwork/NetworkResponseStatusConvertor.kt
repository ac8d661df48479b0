/*
 * Reduces a JsonResponse to one of three ResponseStatus values.
 */
package eu.ralravik.multiplatformnetwork

object NetworkResponseStatusConvertor {
    private const val UnauthorizedCode = 401
    private const val MinSuccessCode = 200
    private const val MaxSuccessCode = 299

    /**
     * A 401 wins even with a body; otherwise a null body gives NETWORK_ERROR, so a 204 without
     * body fails while a 200 with body succeeds.
     */
    fun <JsonType> getOldResponseStatus(jsonResponse: JsonResponse<JsonType>) =
        if (jsonResponse.statusCode == UnauthorizedCode) {
            ResponseStatus.LOGIN_MISSMATCH
        } else if (jsonResponse.body == null) {
            ResponseStatus.NETWORK_ERROR
        } else if (jsonResponse.statusCode in MinSuccessCode..MaxSuccessCode) {
            ResponseStatus.SUCCES
        } else {
            ResponseStatus.NETWORK_ERROR
        }
}
