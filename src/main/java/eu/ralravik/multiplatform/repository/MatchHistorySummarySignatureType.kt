/*
 * Signature type resolver for MatchHistorySummaryStream: it ignores the key and always returns
 * MATCH_HISTORY.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal object MatchHistorySummarySignatureType: (DuelKey) -> SignatureType {
    override fun invoke(it: DuelKey): SignatureType {
        return SignatureType.MATCH_HISTORY
    }
}
