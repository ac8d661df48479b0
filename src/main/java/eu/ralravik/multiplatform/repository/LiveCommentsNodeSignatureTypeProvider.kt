/*
 * Ignores its DuelKey and always returns the STATIC_COMMENT signature type.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal val LiveCommentsNodeSignatureTypeProvider: (DuelKey) -> SignatureType

    = { it: DuelKey -> SignatureType.STATIC_COMMENT }
