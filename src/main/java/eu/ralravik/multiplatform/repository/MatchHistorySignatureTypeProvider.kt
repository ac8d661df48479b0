/*
 * Ignores its DuelKey and always returns the MATCH_HISTORY signature type.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal val MatchHistorySignatureTypeProvider: (DuelKey) -> SignatureType

    = { it: DuelKey -> SignatureType.MATCH_HISTORY }
