/*
 * Looks up the two views that MgIconOrDateFiller uses under a row's root view; either one stays
 * null when the layout lacks its id.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy

class MgIconOrDateHolder(var root: View) {
    val myGamesIconLegacy: MyGamesIconViewLegacy? = root.findViewById(R.id.myGamesButton)
    val dateView: AppCompatTextView? = root.findViewById(R.id.date)
}
