/*
 * Ignores its DuelKey and always returns the NODE_MATCH_HISTORY signature type.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal val MatchHistoryNodeSignatureTypeProvider: (DuelKey) -> SignatureType

    = { it -> SignatureType.NODE_MATCH_HISTORY }
