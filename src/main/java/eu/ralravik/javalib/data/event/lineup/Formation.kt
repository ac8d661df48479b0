package eu.ralravik.javalib.data.event.lineup

/**
 * One formation of a lineup: the lines of players on the field for each team.
 */
interface Formation {
    val name: String?

    fun getLines(team: Team?): List<FormationLine>
}
