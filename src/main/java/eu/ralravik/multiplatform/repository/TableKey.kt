/*
 * Two keys are equal only when all five fields match, including a null event id.
 */
package eu.ralravik.multiplatform.repository

data class TableKey(
    val sportId: Int,
    val tournamentId: String,
    val tournamentStageId: String,
    val eventId: String?,
    val tableType: Int
)
