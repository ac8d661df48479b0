/*
 * Holds a line-up's groups, formations, formation name and metadata, plus a Builder that gathers
 * them. The Builder also carries public scratch fields (players, goalkeepers, current team,
 * formation-line position, partial builders) that callers set while assembling a line-up piece by
 * piece. Only the groups, formations, formationName and metaDataBuilder go into build(). cleanup()
 * clears the scratch state between items without touching what has been collected.
 */
package eu.ralravik.multiplatform.repository.model.lineup

import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

/**
 * Line-ups data model.
 */
data class LineupModel(
    val groups: List<Group>,
    val formations: List<Formation>,
    val formationName: String,
    override val metaData: MetaData
) : HasMetaData {

    class Builder {

        var players: MutableList<MutableList<Player?>>? = null
        var isPlayerInFormation: Boolean = false
        var playerFormationLineId: Int = 0
        var playerFormationLinePos: Int = 0
        var playerType: PlayerType? = null
        var playerGoalkeeperHome: Player? = null
        var playerGoalkeeperAway: Player? = null
        var playerBuilder: Player.Builder? = null
        var team: TeamSide? = null
        var formationLineDisposition: List<Int>? = null
        var formationLineBuilders: MutableList<FormationLine.Builder>? = null
        var groupBuilder: Group.Builder? = null
        var formationBuilder: Formation.Builder? = null

        /**
         * build() hands these same list instances to the model rather than copies, so a group or
         * formation added after build() also appears in any model already built.
         */
        private val groups: MutableList<Group> = mutableListOf()
        private val formations: MutableList<Formation> = mutableListOf()

        /**
         * Stays an empty string unless setFormationName is called before build().
         */
        var formationName: String = ""

        val metaDataBuilder = MetaData.Builder()

        fun setFormationName(name: String) = apply { formationName = name }
        fun addFormation(formation: Formation) = apply { formations.add(formation) }
        fun addGroup(group: Group) = apply { groups.add(group) }

        fun build() = LineupModel(groups, formations, formationName, metaDataBuilder.build())

        /**
         * Resets every scratch field to its starting value. groups, formations, formationName and
         * metaDataBuilder are kept, so collected results survive repeated calls.
         */
        fun cleanup() {
            formationBuilder = null
            formationLineBuilders = null
            formationLineDisposition = null
            groupBuilder = null
            isPlayerInFormation = false
            playerBuilder = null
            players = null
            playerFormationLineId = 0
            playerFormationLinePos = 0
            playerGoalkeeperHome = null
            playerGoalkeeperAway = null
            playerType = null
            team = null
        }
    }
}
