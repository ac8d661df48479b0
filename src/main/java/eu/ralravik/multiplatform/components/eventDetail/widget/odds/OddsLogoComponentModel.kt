/*
 * Identifies a bookmaker by a numeric id, with an optional logo image for odds rows.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * Because logoImage may be null, bookmakerId is the only value always present.
 */
data class OddsLogoComponentModel(val logoImage: MultiResolutionImage?, val bookmakerId: Int) : EmptyConfigUIComponentModel {

}
