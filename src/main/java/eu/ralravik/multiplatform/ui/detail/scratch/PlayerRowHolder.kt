/*
 * Holds the six views of one player row: a name, flag and absence-reason view for each of the home
 * and away sides.
 */
package eu.ralravik.multiplatform.ui.detail.scratch

import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.TextView

class PlayerRowHolder(
    val scratchPlayerHome: TextView,
    val scratchPlayerAway: TextView,
    val homeFlag: ImageView,
    val awayFlag: ImageView,
    val homeAbsenceReason: TextView,
    val awayAbsenceReason: TextView
)
