/*
 * Holds the views of one player marker (root, name and number texts, jersey image and incidents
 * view), which PlayerFiller fills together.
 */
package eu.ralravik.multiplatform.ui.detail.lineup.field

import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.LineupIncidentsView
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.View

class PlayerHolder<T>(
    val root: View,
    val playerName: TextView,
    val playerNumber: TextView,
    val jerseyImage: ImageView,
    val incidents: LineupIncidentsView<T>
)
