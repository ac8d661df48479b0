/*
 * Assigns the STATS_STATISTICS signature type to every DuelKey and ignores the key's contents.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal object EventStatisticsNodeSignatureType : (DuelKey) -> SignatureType {
    override fun invoke(it: DuelKey): SignatureType {
        return SignatureType.STATS_STATISTICS
    }
}
