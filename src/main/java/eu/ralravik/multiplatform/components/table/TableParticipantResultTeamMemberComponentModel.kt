/*
 * Holds a team member's name, id and a flag value that may be null.
 */
package eu.ralravik.multiplatform.components.table

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class TableParticipantResultTeamMemberComponentModel(
    val flag: Int?,
    val name: String,
    val id: String
) : EmptyConfigUIComponentModel
