/*
 * Pairs the home and away players of one row; either may be null.
 */
package eu.ralravik.multiplatform.ui.detail.lineup.playerRow

import eu.ralravik.multiplatform.repository.model.lineup.Player

data class PlayerRowModel(
    val home: Player?,
    val away: Player?
)
