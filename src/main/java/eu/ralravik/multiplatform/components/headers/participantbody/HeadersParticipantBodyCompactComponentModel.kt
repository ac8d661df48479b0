/*
 * Pairs a participant image container with a detail header model for the compact participant body,
 * and both values are required.
 */
package eu.ralravik.multiplatform.components.headers.participantbody

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.detail.HeadersDetailComponentModel

/**
 * It has the same fields as the regular variant, but being a separate data class keeps the two
 * variants unequal under equals.
 */
data class HeadersParticipantBodyCompactComponentModel(
    val participantImage: AssetsContainerComponentModel,
    val headersDetailModel: HeadersDetailComponentModel
) : EmptyConfigUIComponentModel
