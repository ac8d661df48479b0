/*
 * Describes a lineup formation as two ordered lists of lines, one for the home side and one for
 * the away side. A Builder appends lines to each side and sets an optional name.
 */
package eu.ralravik.multiplatform.repository.model.lineup

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class Formation(
    val name: String?,
    private val homeFormationLines: List<FormationLine>,
    private val awayFormationLines: List<FormationLine>,
) {

    /**
     * Only HOME and AWAY are answered. Null or any other side throws IllegalArgumentException.
     */
    fun getLines(team: TeamSide?): List<FormationLine> = when (team) {
        TeamSide.HOME -> homeFormationLines
        TeamSide.AWAY -> awayFormationLines
        else -> throw IllegalArgumentException("Unknown lines for team: '$team'")
    }

    class Builder {
        private var name: String? = null
        private val homeFormationLines: MutableList<FormationLine> = mutableListOf()
        private val awayFormationLines: MutableList<FormationLine> = mutableListOf()

        fun addHomeLine(line: FormationLine) = apply {
            homeFormationLines.add(line)
        }

        fun addAwayLine(line: FormationLine) = apply {
            awayFormationLines.add(line)
        }

        /**
         * The builder's own lists are passed in without copying, so lines added after build also
         * appear in the built Formation.
         */
        fun build(): Formation = Formation(name, homeFormationLines, awayFormationLines)

        fun setName(name: String?) = apply {
            this.name = name
        }
    }
}
