/*
 * Sets a tab's text and shows a count badge only for live tabs that have events.
 */
package eu.ralravik.RalraVik_cz.myFs.filler

import android.view.View

import eu.ralravik.RalraVik_cz.myFs.data.TabBadgeModel
import eu.ralravik.RalraVik_cz.myFs.viewHolder.TabBadgeViewHolder

class TabBadgeFiller {
    fun fillHolder(model: TabBadgeModel, holder: TabBadgeViewHolder) {
        holder.tabText.setText(model.tabText)

        // Zero events or a non-live tab hides the badge, and GONE also frees its space.
        if (model.isLive && model.eventCount > 0) {
            holder.badge.visibility = View.VISIBLE
            holder.badge.text = model.eventCount.toString()
        } else {
            holder.badge.visibility = View.GONE
        }
    }
}
