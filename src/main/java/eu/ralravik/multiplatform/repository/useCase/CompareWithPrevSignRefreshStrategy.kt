/*
 * Decides whether to refresh by remembering the last non-empty sign seen with a data response. It
 * asks for a refresh only when a different sign follows an earlier one.
 */
package eu.ralravik.multiplatform.repository.useCase

import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.repository.model.HasMetaData

class CompareWithPrevSignRefreshStrategy<DATA_MODEL: HasMetaData, SIGNATURE_TYPE: Any> : RefreshStrategy<DATA_MODEL, SIGNATURE_TYPE> {
    /**
     * Shared by every call on this instance, whatever the data or sign keys, so one instance
     * tracks a single sign sequence.
     */
    private var lastSign: String? = null

    override fun needRefresh(
        dataKey: String,
        dataResponse: Response<DATA_MODEL>,
        signKey: String,
        signatureType: SIGNATURE_TYPE,
        sign: String?
    ): Boolean {
        return needRefresh(dataResponse, sign)
    }

    // Refresh only when a previously seen sign has changed.
    private fun needRefresh(response: Response<DATA_MODEL>, lastSign: String?): Boolean {
        if (response is Response.Data<DATA_MODEL> && !lastSign.isNullOrEmpty()) {
            var needRefresh = false
            if (this.lastSign != lastSign) {
                // Example: a first sign "a" is only stored and gives false; a later "b" gives true
                // and replaces it; a repeated "b" gives false.
                if (this.lastSign != null) needRefresh = true
                this.lastSign = lastSign
            }
            return needRefresh
        }
        return false
    }
}
