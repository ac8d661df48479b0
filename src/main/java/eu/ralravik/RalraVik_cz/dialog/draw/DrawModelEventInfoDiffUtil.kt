/*
 * Decides how DiffUtil matches EventInfo items. Items are matched by id and their contents
 * compared with equals. An item with the same id but changed fields is updated in place.
 */
package eu.ralravik.RalraVik_cz.dialog.draw

import androidx.recyclerview.widget.DiffUtil
import eu.ralravik.RalraVik_cz.data.draw.EventInfo

class DrawModelEventInfoDiffUtil : DiffUtil.ItemCallback<EventInfo>() {

    override fun areContentsTheSame(oldItem: EventInfo, newItem: EventInfo): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: EventInfo, newItem: EventInfo): Boolean {
        return oldItem.id == newItem.id
    }
}
