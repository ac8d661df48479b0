/*
 * Holds the immutable data for a participant info header: an image container, a title and an
 * optional position text.
 */
package eu.ralravik.multiplatform.components.headers.participantinfo

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel

data class HeadersParticipantInfoComponentModel(
    val image: AssetsContainerComponentModel,
    val title: String,
    val positionText: String? = null
) : EmptyConfigUIComponentModel
