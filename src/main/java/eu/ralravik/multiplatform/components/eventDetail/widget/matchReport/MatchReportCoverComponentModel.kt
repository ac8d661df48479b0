/*
 * Pairs a multi-resolution cover image with an optional media source badge for a match report
 * cover.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.matchReport

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.media.BadgesMediaSourceComponentModel
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * The badge is nullable, so a cover can exist without any media source badge.
 */
data class MatchReportCoverComponentModel(
    val image: MultiResolutionImage,
    val mediaSourceBadge: BadgesMediaSourceComponentModel?
) : EmptyConfigUIComponentModel
