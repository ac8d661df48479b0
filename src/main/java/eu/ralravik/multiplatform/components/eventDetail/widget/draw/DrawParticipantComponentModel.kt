/*
 * Groups home and away participant models, both required, that one draw cell displays together.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.draw

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class DrawParticipantComponentModel(
    val homeParticipant: MatchParticipantComponentModel,
    val awayParticipant: MatchParticipantComponentModel,
) : EmptyConfigUIComponentModel
