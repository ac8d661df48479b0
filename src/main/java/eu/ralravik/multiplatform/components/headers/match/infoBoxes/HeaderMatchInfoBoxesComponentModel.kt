/*
 * Groups an optional audio button model with the ordered list of info boxes for a match header.
 */
package eu.ralravik.multiplatform.components.headers.match.infoBoxes

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.buttons.ButtonsAudioComponentModel

data class HeaderMatchInfoBoxesComponentModel(
    val audio: ButtonsAudioComponentModel?,
    val infoBoxes: List<MatchInfoBoxComponentModel>
) : EmptyConfigUIComponentModel
