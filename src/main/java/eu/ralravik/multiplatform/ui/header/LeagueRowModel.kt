/*
 * Holds one league header row's data; LeagueRowUiComponent turns it into texts, colors, flag and
 * icon, appending stageTime or round to the name.
 */
package eu.ralravik.multiplatform.ui.header

data class LeagueRowModel(
    val sportId: Int,
    val tournamentStageId: String,
    val tournamentId: String,
    val tournamentTemplateId: String,
    val isTopLeague: Boolean,
    val countryId: Int,
    val prefix: String,
    val leagueName: String,
    val isDuel: Boolean,
    val round: String?,
    val stageTime: Int? = null,
    val isEventList: Boolean = false,
)
