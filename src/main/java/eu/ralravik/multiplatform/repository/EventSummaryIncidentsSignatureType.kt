/*
 * Assigns the ALL_RESULTS signature type to every DuelKey, whatever the key contains.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal object EventSummaryIncidentsSignatureType : (DuelKey) -> SignatureType {
    override fun invoke(it: DuelKey): SignatureType = SignatureType.ALL_RESULTS
}
