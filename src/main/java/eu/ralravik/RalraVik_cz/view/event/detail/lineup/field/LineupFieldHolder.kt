/*
 * Looks up the lineup field views once from an inflated layout: the field container, the field
 * image and the separate home and away wrapper groups that callers fill.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import eu.ralravik.RalraVik_cz.R

class LineupFieldHolder(
    view: View
) {
    @JvmField
    val lineupFieldContainer: View = view.findViewById(R.id.lineup_field_container)
    @JvmField
    val fieldImage: ImageView = view.findViewById(R.id.field_image)
    val fieldWrapperHome: ViewGroup = view.findViewById(R.id.field_wrapper_home)
    val fieldWrapperAway: ViewGroup = view.findViewById(R.id.field_wrapper_away)
}
