/*
 * Looks up the views of a racing my-teams event row once, in init, and keeps them so callers read
 * them as fields. The odd1 and odd2 views are hidden there because racing uses only the odd X
 * view.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy

class RacingMyTeamsEventHolder(val root: View) {

    @JvmField
    var myGamesButtonLegacy: MyGamesIconViewLegacy
    @JvmField
    val raceName: TextView
    @JvmField
    val playerCountryFlag: ImageView
    @JvmField
    val result: TextView
    @JvmField
    val eventOddX: TextView
    @JvmField
    val eventListOdds: View

    init {
        // Each cast with as throws if the layout lacks the id or the id holds a different view
        // type.
        myGamesButtonLegacy = root.findViewById(R.id.myGamesButton) as MyGamesIconViewLegacy
        raceName = root.findViewById(R.id.player_name) as TextView
        playerCountryFlag = root.findViewById(R.id.player_flag) as ImageView
        result = root.findViewById(R.id.event_list_result_home) as TextView
        eventOddX = root.findViewById(R.id.event_oddX) as TextView
        eventListOdds = root.findViewById<View>(R.id.event_list_odds)
        //hide view which is not used in Racing
        hideOddView(R.id.event_odd1)
        hideOddView(R.id.event_odd2)
    }

    private fun hideOddView(@IdRes viewId: Int) {
        val oddView = root.findViewById<View>(viewId)
        // Because of the ?. call, a layout without this id is left unchanged.
        oddView?.visibility = View.GONE
    }
}
