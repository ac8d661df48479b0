/*
 * Lays out both teams' formations on a pitch. fill resets the field image and both team
 * containers, then passes each side's lines through addFormationLines. Both sides use the one
 * shared PlayerGridBuilder. From the container's measured size and the line count, the builder
 * makes a grid that gives a y position per line and an x position per player. A position outside
 * the field is logged and that placement is dropped, so the rest of the layout still goes ahead.
 */
package eu.ralravik.multiplatform.ui.detail.lineup.field

import eu.ralravik.multiplatform.core.util.Log
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.lineup.Formation
import eu.ralravik.multiplatform.repository.model.lineup.FormationLine
import eu.ralravik.multiplatform.repository.model.lineup.Player
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.LineupFieldView

class FieldUIFiller(
    private val playerGridBuilder: PlayerGridBuilder,
    private val lineupPlayerViewWidth: Int,
    private val lineupPlayerViewWidthSingle: Int,
    private val lineupPlayerViewHeight: Int,
    private val fieldImageRes: Int?
) : ViewFiller<Formation, FieldViewHolder> {

    private fun addFormationLines(
        lines: List<FormationLine>,
        view: LineupFieldView,
        playerGridBuilder: PlayerGridBuilder
    ) {
        // The grid is built from whatever size the container has been measured at when fill runs.
        val fieldHeight = view.measuredHeight
        val fieldWidth = view.measuredWidth
        val playerGrid = playerGridBuilder
            .setPlayerWidth(lineupPlayerViewWidth)
            .setPlayerWidthSingle(lineupPlayerViewWidthSingle)
            .setPlayerHeight(lineupPlayerViewHeight)
            .setFieldWidth(fieldWidth)
            .setFieldHeight(fieldHeight)
            .setLinesCount(lines.size).build()

        lines.forEach { line ->
            var yPos = 0
            try {
                // The grid is asked for one y per line, then for one x per player of that line, in
                // that order.
                yPos = playerGrid.getNextY(line.players.size)

                var xPos = 0
                try {
                    line.players.forEach { player ->
                        xPos = playerGrid.getNextX()
                        addPlayerView(
                            view,
                            player,
                            xPos,
                            yPos,
                            if (line.players.size > 2) lineupPlayerViewWidth else lineupPlayerViewWidthSingle
                        )
                    }
                } catch (e: PlayerOutOfFieldException) {
                    Log.platformLogger(
                        Log.Level.ERROR,
                        "Lineup FieldUIFiller",
                        "Invalid xPosition: $xPos for field width: $fieldWidth"
                    )
                }

            } catch (e: PlayerOutOfFieldException) {
                Log.platformLogger(
                    Log.Level.ERROR,
                    "Lineup FieldUIFiller",
                    "Invalid yPosition: $yPos for field height: $fieldHeight"
                )
            }
        }
    }

    override fun fill(model: Formation, viewHolder: FieldViewHolder) {
        viewHolder.fieldImage.setImageRes(fieldImageRes)
        viewHolder.fieldWrapperHome.removeAllViews()
        viewHolder.fieldWrapperAway.removeAllViews()
        viewHolder.fieldWrapperHome.setExactWidthAndHeight()
        viewHolder.fieldWrapperAway.setExactWidthAndHeight()

        // The builder keeps this flag between calls, so it is set before each side; away players
        // are laid out in reverse order.
        playerGridBuilder.setReversePlayerOrder(false)
        addFormationLines(
            model.getLines(TeamSide.HOME), viewHolder.fieldWrapperHome,
            playerGridBuilder
        )
        playerGridBuilder.setReversePlayerOrder(true)
        addFormationLines(
            model.getLines(TeamSide.AWAY), viewHolder.fieldWrapperAway,
            playerGridBuilder
        )
    }

    private fun addPlayerView(
        view: LineupFieldView,
        player: Player,
        x: Int,
        y: Int,
        width: Int
    ) {
        view.addPlayerView(
            player,
            width,
            lineupPlayerViewHeight,
            x,
            y
        )
    }
}
