/*
 * Maps every DuelKey to SignatureType.PLAYER_STATISTICS, whatever the key holds.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal object PlayerStatisticsNodeSignatureType : (DuelKey) -> SignatureType {
    override fun invoke(it: DuelKey) = SignatureType.PLAYER_STATISTICS
}
