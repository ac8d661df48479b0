/*
 * Immutable holders for a tournament stage: the stage holds a Tournament and a View, the
 * Tournament holds a TournamentTemplate, and that template holds a Country with an Int id.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

data class TournamentStage(
  val topLeagueKey: String,
  val id: String,
  val isNational: Boolean,
  val tournament: Tournament,
  val view: View
) {
    data class Tournament(
        val id: String,
        val tournamentTemplate: TournamentTemplate
    )

    data class View(
        val headerFlagId: Int
    )

    data class TournamentTemplate(
        val id: String,
        val country: Country
    )

    data class Country(
        val id: Int
    )
}
