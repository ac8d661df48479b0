/*
 * Assembles one draw cell from required participant and score models, a nullable header, separator
 * and shift, and a highlighted flag; no field has a default.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.draw

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

data class MatchDrawCellComponentModel(
    val header: String?,
    val separatorModel: DividersSeparatorComponentModel?,
    val participantsModel: DrawParticipantComponentModel,
    val scoreModel: DrawScoreComponentModel,
    val shiftModel: DrawShiftComponentModel?,
    val highlighted: Boolean,
) : EmptyConfigUIComponentModel
