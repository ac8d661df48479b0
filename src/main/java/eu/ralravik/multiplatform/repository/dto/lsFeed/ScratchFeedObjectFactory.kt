/*
 * Builds a ScratchModel of players, one at a time, as feed values and row anchors arrive. A TEAM
 * value starts a new Player.Builder and sets the side. The name, id, reason, unsure flag and
 * country values that follow fill that builder through safe calls. An END_ROW anchor stores the
 * player in the home or away list by side and then clears the side. Within each row, TEAM has to
 * come before the player's other fields, or those fields are lost or land on the previous player's
 * builder.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.DelimiterType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.scratch.Player
import eu.ralravik.multiplatform.repository.model.scratch.ScratchModel

class ScratchFeedObjectFactory : LsFeedObjectFactory<ScratchModel.Builder, ScratchModel>({
    ScratchModel.Builder()
}) {
    override fun buildModel(modelBuilder: ScratchModel.Builder): ScratchModel {
        return modelBuilder.build()
    }

    override fun onValue(modelBuilder: ScratchModel.Builder, value: FeedElement.Value) {
        when (value.property) {
            // Because of the safe call, a value that arrives while no player builder exists is
            // dropped.
            PLAYER_NAME -> modelBuilder.playerBuilder?.setName(value.value)
            PLAYER_ID -> modelBuilder.playerBuilder?.setId(value.value)
            ABSENCE_REASON -> modelBuilder.playerBuilder?.setAbsenceReason(value.value)
            // Only the text "1" gives true: "0", "2" or non-numeric text all give false.
            UNSURE -> modelBuilder.playerBuilder?.setUnsure(value.value.toIntOrNull() == 1)
            TEAM -> {
                // Non-numeric text becomes 0, so "1" maps to HOME and "2", "0" or "x" all map to
                // AWAY.
                val teamId = value.value.toIntOrNull() ?: 0
                // Replaces any builder that an END_ROW has not stored.
                modelBuilder.playerBuilder = Player.Builder()
                modelBuilder.team = if (teamId == 1) TeamSide.HOME else TeamSide.AWAY
                modelBuilder.playerBuilder?.setTeam(modelBuilder.team)
            }
            SCRATCH_PLAYER_COUNTRY_ID -> {
                // Non-numeric text is stored as country id 0.
                val countryId = value.value.toIntOrNull() ?: 0
                modelBuilder.playerBuilder?.setCountryId(countryId)
            }
            "A1" -> {
                modelBuilder.metaDataBuilder.sign(value.value)
            }
        }
    }

    override fun onAnchor(modelBuilder: ScratchModel.Builder, anchor: FeedElement.Anchor) {
        // The base handling runs first, then the row end is checked.
        super.onAnchor(modelBuilder, anchor)
        if (anchor.delimiterType == DelimiterType.END_ROW) {
            val teamSide = modelBuilder.team

            // A null team means no TEAM was seen since the last stored row, so nothing is stored
            // and a repeated END_ROW adds no duplicate player.
            teamSide?.also {
                if (teamSide == TeamSide.HOME) {
                    modelBuilder.storeHomePlayer()
                } else {
                    modelBuilder.storeAwayPlayer()
                }
                modelBuilder.team = null
            }
        }
    }

    companion object {
        const val PLAYER_NAME = "SPN"
        const val PLAYER_ID = "SPI"
        const val ABSENCE_REASON = "SPE"
        const val UNSURE = "SPU"
        const val TEAM = "SPT"
        const val SCRATCH_PLAYER_COUNTRY_ID = "SPF"

    }
}
