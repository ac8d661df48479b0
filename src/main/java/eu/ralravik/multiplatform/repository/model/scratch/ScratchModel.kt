/*
 * Groups built players into home and away lists alongside metadata. A caller fills
 * Builder.playerBuilder, then calls storeHomePlayer or storeAwayPlayer to append the result to one
 * side, and build() joins both lists with the built MetaData.
 */
package eu.ralravik.multiplatform.repository.model.scratch

import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class ScratchModel(
    private val homePlayers: List<Player>,
    private val awayPlayers: List<Player>,
    override val metaData: MetaData,
) : HasMetaData {
    fun getPlayers(team: TeamSide): List<Player> {
        // Every TeamSide other than HOME yields the away list.
        return if(team == TeamSide.HOME) homePlayers else awayPlayers
    }

    class Builder {
        var team: TeamSide? = null
        var playerBuilder: Player.Builder? = null
        private val homePlayers = ArrayList<Player>()
        private val awayPlayers = ArrayList<Player>()
        val metaDataBuilder = MetaData.Builder()

        fun storeAwayPlayer() {
            playerBuilder?.let {
                awayPlayers.add(it.build())
            }
            // Clearing the builder means a repeated store call adds nothing until a new
            // playerBuilder is assigned; a null playerBuilder stores nothing.
            playerBuilder = null
        }

        fun storeHomePlayer() {
            playerBuilder?.let {
                homePlayers.add(it.build())
            }
            playerBuilder = null
        }

        fun build(): ScratchModel {
            // The builder's own ArrayLists go in uncopied, so players stored after build() also
            // appear in that model.
            return ScratchModel(homePlayers, awayPlayers, metaDataBuilder.build())
        }
    }
}
