/*
 * Immutable data class holding one participant's display values; every field after highlighted
 * defaults to null or false, so callers may omit them.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.draw

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.ImageModel

data class MatchParticipantComponentModel(
    val imageModel: ImageModel?,
    val name: String,
    val highlighted: Boolean,
    val redCards: String? = null,
    val chance: String? = null,
    val videoCheckVAR: Boolean = false,
    val bracketInfo: String? = null
) : EmptyConfigUIComponentModel
