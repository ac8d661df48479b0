/*
 * Caches the views of one lineup list row that shows a home and an away player side by side, each
 * with a name, a flag and two incident text lines.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R

/**
 * The parent group is kept next to the row root for callers, but every view here is looked up only
 * from root.
 */
class PlayersRowViewHolder(@JvmField val root: View, @JvmField val parent: ViewGroup) {
    @JvmField
    val homeName: TextView = root.findViewById(R.id.homeName)
    @JvmField
    val awayName: TextView = root.findViewById(R.id.awayName)
    @JvmField
    val homeFlag: ImageView = root.findViewById(R.id.homeFlag)
    @JvmField
    val awayFlag: ImageView = root.findViewById(R.id.awayFlag)
    @JvmField
    val homeIncidents: TextView = root.findViewById(R.id.home_incidents)
    @JvmField
    val homeIncidentSecondRow: TextView = root.findViewById(R.id.home_incidents_second_row)
    @JvmField
    val awayIncidents: TextView = root.findViewById(R.id.away_incidents)
    @JvmField
    val awayIncidentsSecondRow: TextView = root.findViewById(R.id.away_incidents_second_row)
}
