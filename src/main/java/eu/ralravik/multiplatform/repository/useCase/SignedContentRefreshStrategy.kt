/*
 * Asks for a refresh when the sign in a data response's own metadata differs from the incoming
 * sign. It keeps no state between calls.
 */
package eu.ralravik.multiplatform.repository.useCase

import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.repository.model.HasMetaData

class SignedContentRefreshStrategy<DATA_MODEL: HasMetaData, SIGNATURE_TYPE: Any> : RefreshStrategy<DATA_MODEL, SIGNATURE_TYPE> {

    override fun needRefresh(
        dataKey: String,
        dataResponse: Response<DATA_MODEL>,
        signKey: String,
        signatureType: SIGNATURE_TYPE,
        sign: String?
    ): Boolean {
        return needRefresh(dataResponse, sign)
    }

    private fun needRefresh(response: Response<DATA_MODEL>, sign: String?): Boolean {
        // Non-data responses and null or empty signs never trigger a refresh.
        if (response is Response.Data<DATA_MODEL> && !sign.isNullOrEmpty()) {
            return getContentSign(response) != sign
        }
        return false
    }

    /**
     * Missing data or metadata yields "", which always differs from the non-empty sign checked
     * above and so forces a refresh.
     */
    private fun getContentSign(response: Response<DATA_MODEL>) =
        response.dataOrNull()?.metaData?.sign ?: ""
}
