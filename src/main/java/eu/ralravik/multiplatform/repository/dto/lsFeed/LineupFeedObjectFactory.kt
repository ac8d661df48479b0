/*
 * Turns a stream of lineup feed values and anchors into a LineupModel, keeping all parsing state
 * on the LineupModel.Builder between calls. A formation name opens a new group and formation. A
 * formation line value switches the current team, and a disposition such as "1-4-4-2" sizes a grid
 * of empty slots per line. Each row collects one player, which END_ROW adds to the group and, if
 * it had a position, places in the grid. The next formation name, team switch or END_FEED turns
 * the grid into formation lines, filling gaps with the team goalkeeper or a placeholder; END_FEED
 * also closes the last group and calls cleanup.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.DelimiterType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.lineup.Formation
import eu.ralravik.multiplatform.repository.model.lineup.FormationLine
import eu.ralravik.multiplatform.repository.model.lineup.Group
import eu.ralravik.multiplatform.repository.model.lineup.GroupType
import eu.ralravik.multiplatform.repository.model.lineup.Incident
import eu.ralravik.multiplatform.repository.model.lineup.LineupModel
import eu.ralravik.multiplatform.repository.model.lineup.Player
import eu.ralravik.multiplatform.repository.model.lineup.PlayerType

/**
 * Every call receives the same builder, so each field read here carries over from earlier elements
 * of the feed.
 */
class LineupFeedObjectFactory : LsFeedObjectFactory<LineupModel.Builder, LineupModel>({ LineupModel.Builder() }){

    companion object {
        const val MODEL_NAME = "LA"
        const val SHORT_NAME = "LN"
        const val PLAYER_FULL_NAME = "LI"
        const val PLAYER_TYPE = "LG"
        const val PLAYER_NUMBER = "LJ"
        const val PLAYER_COUNTRY = "LO"
        const val PLAYER_INCIDENT = "LII"
        const val PLAYER_GROUP_TYPE = "LGT"
        const val PLAYER_ID = "LP"
        const val FORMATION_LINE = "LC"
        const val PLAYER_POSITION = "LL"
        const val FORMATION_NAME = "LB"
        const val FORMATION_DISPOSITION = "LD"
        const val ROW_ID = "LH"
    }


    override fun onValue(modelBuilder: LineupModel.Builder, value: FeedElement.Value) {
        super.onValue(modelBuilder, value)

        when(value.property){
            "A1" -> modelBuilder.metaDataBuilder.sign(value.value)
            MODEL_NAME -> modelBuilder.formationName = value.value
            FORMATION_NAME -> processFormationName(modelBuilder, value.value)
            FORMATION_LINE -> {
                // The previous team's lines are flushed before the team changes, because
                // addFormationLinesIfCreated files them under home or away by the current team.
                addFormationLinesIfCreated(modelBuilder)
                // Only the value 1 means HOME; any other value, including unparseable text, means
                // AWAY.
                modelBuilder.team = if (value.value.toIntOrNull() == 1) TeamSide.HOME else TeamSide.AWAY
            }
            // A disposition like "4-4-2" becomes [4, 4, 2]; a part that is not a number counts as
            // 0, which gives a line with no slots.
            FORMATION_DISPOSITION -> processFormationDisposition(modelBuilder, value.value.split("-").map { it.toIntOrNull() ?: 0 })
            ROW_ID -> processRowId(modelBuilder)
            PLAYER_FULL_NAME -> modelBuilder.playerBuilder?.setName(value.value)
            PLAYER_TYPE -> {
                // The type is also kept on the model builder because addPlayerIfCreated checks it
                // to record the goalkeeper; unparseable text maps to id 0.
                modelBuilder.playerType = PlayerType.getById(value.value.toIntOrNull() ?: 0)
                modelBuilder.playerBuilder?.setType(modelBuilder.playerType)
            }
            PLAYER_NUMBER -> {
                // A blank number is skipped, so an earlier value on the same player stays.
                if (!value.value.isBlank()){
                    modelBuilder.playerBuilder?.setNumber(value.value)
                }
            }
            SHORT_NAME -> modelBuilder.playerBuilder?.setShortName(value.value)
            PLAYER_COUNTRY -> {
                // Text that is not a number falls back to -1 and is ignored, as is a literal -1.
                val countryId = value.value.toIntOrNull() ?: -1
                if (countryId != -1){
                    modelBuilder.playerBuilder?.setCountryId(countryId)
                }
            }
            PLAYER_INCIDENT -> {
                // Each valid LII value adds one more incident to the current player.
                val incidentId = value.value.toIntOrNull() ?: -1
                if (incidentId != -1){
                    modelBuilder.playerBuilder?.addIncident(Incident(incidentId))
                }
            }
            // Applies to the group opened by the last formation name, and does nothing when no
            // group is open.
            PLAYER_GROUP_TYPE -> modelBuilder.groupBuilder?.setType(GroupType.getById(value.value.toIntOrNull() ?: 0))
            PLAYER_ID -> modelBuilder.playerBuilder?.setId(value.value)
            PLAYER_POSITION -> {
                // Non-numeric positions become -1, which processPlayerPosition ignores.
                processPlayerPosition(modelBuilder, value.value.toIntOrNull() ?: -1)
            }
        }
    }

    // Starts a fresh player for the team set by the last formation line value, so that value must
    // come before the row; line id -1 marks the player as unplaced, and the type resets so a
    // previous row's goalkeeper type does not carry over.
    private fun processRowId(builder: LineupModel.Builder) {
        builder.playerBuilder = Player.Builder()
        builder.playerBuilder?.setTeam(builder.team)
        builder.playerFormationLineId = -1
        builder.playerType = PlayerType.getById(0)
    }

    private fun processPlayerPosition(builder: LineupModel.Builder, number: Int) {
        if (number == -1){
            return
        }
        if (builder.formationLineDisposition != null){
            // Records that at least one player had a position, which addFormationIfCreated
            // requires before adding the formation.
            builder.isPlayerInFormation = true

            var ordinalNumber = number
            var formationLineId = 0
            while (ordinalNumber - builder.formationLineDisposition!![formationLineId] > 0){
                ordinalNumber -= builder.formationLineDisposition!![formationLineId]
                formationLineId++
            }

            builder.playerFormationLineId = formationLineId
            builder.playerFormationLinePos = ordinalNumber - 1
        }
    }

    override fun buildModel(modelBuilder: LineupModel.Builder): LineupModel = modelBuilder.build()

    // Closes the previous group, lines and formation before opening new ones under the same name;
    // lines are flushed before the formation is built so they end up inside it.
    private fun processFormationName(builder: LineupModel.Builder, name: String) {
        addGroupIfCreated(builder)
        builder.groupBuilder = Group.Builder()
        builder.groupBuilder?.setName(name)
        addFormationLinesIfCreated(builder)
        addFormationIfCreated(builder)
        builder.formationBuilder = Formation.Builder()
        builder.formationBuilder?.setName(name)
        builder.isPlayerInFormation = false
    }

    private fun processFormationDisposition(builder: LineupModel.Builder, disposition: List<Int>) {
        // Replaces any earlier grid: each line gets a builder and a list of null slots of its
        // size, so [4, 4, 2] gives lists of 4, 4 and 2 slots.
        builder.formationLineDisposition = disposition.toMutableList()
        builder.formationLineBuilders = ArrayList()
        builder.players = ArrayList()
        disposition.indices.forEach {
            builder.formationLineBuilders?.add(FormationLine.Builder())
            builder.players?.add(MutableList(disposition[it]) { null })
        }
    }

    override fun onAnchor(modelBuilder: LineupModel.Builder, anchor: FeedElement.Anchor) {
        super.onAnchor(modelBuilder, anchor)
        when(anchor.delimiterType){
            DelimiterType.START_FEED -> modelBuilder.formationName = ""
            DelimiterType.END_FEED -> {
                // Same order as processFormationName: group, then lines into the formation, then
                // the formation, and only then cleanup.
                addGroupIfCreated(modelBuilder)
                addFormationLinesIfCreated(modelBuilder)
                addFormationIfCreated(modelBuilder)
                modelBuilder.cleanup()
            }
            DelimiterType.END_ROW -> addPlayerIfCreated(modelBuilder)
            else -> {}
        }
    }

    // Builds the row's player once, adds it to the group side chosen by the current team, and
    // clears playerBuilder so a second END_ROW adds nothing.
    private fun addPlayerIfCreated(builder: LineupModel.Builder) {
        if (builder.playerBuilder != null) {
            val player = builder.playerBuilder?.build() as Player
            if (builder.team == TeamSide.HOME) {
                builder.groupBuilder?.addHomePlayer(player)
            } else {
                builder.groupBuilder?.addAwayPlayer(player)
            }
            builder.playerBuilder = null

            // Unplaced players go only into the group, not into the grid or the goalkeeper fields.
            if (builder.playerFormationLineId == -1) {
                return
            }

            // Line ids beyond the grid are skipped rather than stored.
            if ((builder.players?.size ?: 0) > builder.playerFormationLineId){
                builder.players?.get(builder.playerFormationLineId)?.set(builder.playerFormationLinePos, player)
            }

            // The goalkeeper is kept per team so addFormationLinesIfCreated can fill an empty
            // first slot with it.
            if (builder.playerType == PlayerType.GOALKEEPER){
                if (builder.team == TeamSide.HOME){
                    builder.playerGoalkeeperHome = player
                }else{
                    builder.playerGoalkeeperAway = player
                }
            }
        }
    }

    private fun addGroupIfCreated(builder: LineupModel.Builder) {
        if (builder.groupBuilder != null) {
            builder.addGroup(builder.groupBuilder?.build() as Group)
        }
        // Cleared even when already null, so each group is added at most once.
        builder.groupBuilder = null
    }

    private fun addFormationIfCreated(builder: LineupModel.Builder) {
        with(builder){
            // A formation with no positioned players is dropped, but formationBuilder is cleared
            // either way.
            if (formationBuilder != null && isPlayerInFormation) {
                builder.addFormation(formationBuilder?.build() as Formation)
            }
            formationBuilder = null
        }
    }

    private fun addFormationLinesIfCreated(builder: LineupModel.Builder) {
        // No disposition is also the state after a previous flush, so repeated calls add the lines
        // only once.
        if (builder.formationLineDisposition == null) {
            return
        }

        val isHome = builder.team == TeamSide.HOME

        builder.formationLineBuilders?.indices?.forEach lines@{ lineId ->

            for (i in 0 until (builder.players?.get(lineId)?.size ?: -1)) {
                val player = builder.players?.get(lineId)?.get(i)
                // A placed player fills its slot; the slot falls through to the filler below when
                // it is empty or the call yields null.
                if (player != null && builder.formationLineBuilders?.get(lineId)?.addPlayer(player) != null) {
                    continue
                }
                val goalkeeper = if (isHome) builder.playerGoalkeeperHome else builder.playerGoalkeeperAway
                // Only the first slot of the first line takes the team's recorded goalkeeper;
                // every other empty slot gets Player.EMPTY_PLAYER_PLACEHOLDER.
                if (lineId == 0 && i == 0 && goalkeeper != null){
                    //missing goalkeeper
                    builder.formationLineBuilders?.get(lineId)?.addPlayer(goalkeeper)
                } else {
                    builder.formationLineBuilders?.get(lineId)?.addPlayer(Player.EMPTY_PLAYER_PLACEHOLDER)
                }
            }

            val lineBuilder = builder.formationLineBuilders?.get(lineId) ?: return@lines

            // The whole set of lines goes to the home or away side of the formation according to
            // the current team.
            if (isHome) {
                builder.formationBuilder?.addHomeLine(lineBuilder.build())
            } else {
                builder.formationBuilder?.addAwayLine(lineBuilder.build())
            }
        }

        builder.formationLineDisposition = null
    }
}
