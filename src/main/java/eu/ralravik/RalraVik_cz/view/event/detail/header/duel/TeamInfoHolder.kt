/*
 * Looks up the home and away info text views in the given view once, at construction.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R

class TeamInfoHolder(view: View) {
    @JvmField var homeInfo: TextView = view.findViewById(R.id.home_info)
    @JvmField var awayInfo: TextView = view.findViewById(R.id.away_info)
}
