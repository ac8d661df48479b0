/*
 * Maps every DuelKey to INCIDENT_STATISTICS, ignoring the key, as a reusable singleton function.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal object EventStatisticsSignatureType : (DuelKey) -> SignatureType {
    override fun invoke(key: DuelKey): SignatureType =
        SignatureType.INCIDENT_STATISTICS
}
