/*
 * Ignores the event and bookmaker key and always returns the LIVE_ODDS signature type.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.repository.model.entity.SignatureType

internal val LiveOddsSignatureTypeProvider: (EventBookmakerKey) -> SignatureType

    = { it: EventBookmakerKey -> SignatureType.LIVE_ODDS }
