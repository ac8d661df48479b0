/*
 * Looks up the row's win/lose badge view; it is null when the layout has no view with that id.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import eu.ralravik.RalraVik_cz.R

class WinLoseIconHolder(root: View) {
    val winnerIcon: AppCompatTextView? = root.findViewById(R.id.event_list_win_lose_icon)
}
