/*
 * Maps every DuelKey to SignatureType.REPORT, whatever the key holds.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal object ReportSignatureType : (DuelKey) -> SignatureType {
    override fun invoke(it: DuelKey) = SignatureType.REPORT
}
