/*
 * Combines a tournament image and a participant image with a detail header model for the stacked
 * participant body, all three required.
 */
package eu.ralravik.multiplatform.components.headers.participantbody

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.detail.HeadersDetailComponentModel

/**
 * Only this stacked variant carries a tournament image, and the generated equality and copy take
 * in that third field too.
 */
data class HeadersParticipantBodyStackedComponentModel(
    val tournamentImage: AssetsContainerComponentModel,
    val participantImage: AssetsContainerComponentModel,
    val headersDetailModel: HeadersDetailComponentModel
) : EmptyConfigUIComponentModel
