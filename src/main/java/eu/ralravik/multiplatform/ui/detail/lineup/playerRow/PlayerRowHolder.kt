/*
 * Holds the views of one lineup row: a name, a flag and first- and second-row incidents for each
 * side, plus root and parent, whose width and padding bound the row.
 */
package eu.ralravik.multiplatform.ui.detail.lineup.playerRow

import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.LineupIncidentsView
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.View

class PlayerRowHolder<T>(
    val root: View,
    val parent: View,
    val homeName: TextView,
    val awayName: TextView,
    val homeFlag: ImageView,
    val awayFlag: ImageView,
    val homeIncidents: LineupIncidentsView<T>,
    val homeIncidentSecondRow: LineupIncidentsView<T>,
    val awayIncidents: LineupIncidentsView<T>,
    val awayIncidentsSecondRow: LineupIncidentsView<T>
)
