/*
 * Signature type resolver for MatchHistorySummaryNodeStream: it ignores the key and returns
 * NODE_MATCH_HISTORY for every DuelKey.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal object MatchHistorySummaryNodeSignatureType: (DuelKey) -> SignatureType {
    override fun invoke(it: DuelKey): SignatureType {
        return SignatureType.NODE_MATCH_HISTORY
    }
}
