/*
 * Pairs a participant image container with a detail header model for the regular participant body,
 * and neither value may be null.
 */
package eu.ralravik.multiplatform.components.headers.participantbody

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.detail.HeadersDetailComponentModel

/**
 * Equality, hashCode and copy come from the data class and cover both fields, yet it never equals
 * a compact instance with identical values.
 */
data class HeadersParticipantBodyRegularComponentModel(
    val participantImage: AssetsContainerComponentModel,
    val headersDetailModel: HeadersDetailComponentModel
) : EmptyConfigUIComponentModel
