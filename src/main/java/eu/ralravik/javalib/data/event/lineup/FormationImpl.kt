/*
 * A formation that keeps separate home and away line lists and returns one of them for a given
 * team.
 */
package eu.ralravik.javalib.data.event.lineup

class FormationImpl(
    override val name: String?,
    private val homeFormationLines: List<FormationLine>,
    private val awayFormationLines: List<FormationLine>
) : Formation {

    override fun getLines(team: Team?): List<FormationLine> {
        // Any value other than HOME or AWAY, null included, throws IllegalArgumentException
        // instead of returning an empty list.
        return when (team) {
            Team.HOME -> homeFormationLines
            Team.AWAY -> awayFormationLines
            else -> throw IllegalArgumentException("Unknown lines for team: '$team'")
        }
    }
}
