/*
 * Signature type resolver that ignores its key and returns PLAYER_STATISTICS for every DuelKey.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal object PlayerStatisticsSignatureType: (DuelKey) -> SignatureType {
    override fun invoke(it: DuelKey): SignatureType {
        return SignatureType.PLAYER_STATISTICS
    }
}
