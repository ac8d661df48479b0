/*
 * Holds league stages fragment arguments; numbers default to zero and ids to null.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view

data class LeagueStagesFragmentArguments(
    val sportId: Int = 0,
    val tournamentTemplateId: String? = null,
    val templateId: String? = null,
    val day: Int = 0,
)
