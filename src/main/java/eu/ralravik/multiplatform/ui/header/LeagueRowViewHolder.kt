/*
 * Groups a league row's views; colon, arrow and sportIcon may be null, and LeagueRowUiComponent
 * skips any that are absent.
 */
package eu.ralravik.multiplatform.ui.header

import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.View

class LeagueRowViewHolder(
    val root: View,
    val countryFlag: ImageView,
    val prefixName: TextView,
    val leagueName: TextView,
    val colon: TextView?,
    val arrow: ImageView?,
    val sportIcon: ImageView?,
)
