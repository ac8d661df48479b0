/*
 * A RecyclerView ListAdapter for the sport menu that diffs each submitted MenuItem list with
 * MenuItemDiffUtil. getItemViewType reads each item's viewTypeId, and onCreateViewHolder uses it
 * to build a header, a sport row or a plain delimiter holder. onBindViewHolder then hands the item
 * to the matching filler. Each cast in the bind branches relies on an item's viewTypeId agreeing
 * with its class.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.R

class ChangeSportMenuAdapter(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val menuSportRowFiller: MenuSportRowFiller,
    private val menuHeaderFiller: MenuHeaderFiller,
    private val menuDelimiterFiller: MenuDelimiterFiller
) : ListAdapter<MenuItem, RecyclerView.ViewHolder>(MenuItemDiffUtil()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Delimiters are matched by type, and their filler gets no item, so they carry no data of
        // their own; an item matching no branch is left unbound.
        if (item is MenuDelimiterItem) {
            menuDelimiterFiller.fillHolder(holder as MenuDelimiterViewHolder)
        } else if (item is MenuHeaderItem) {
            menuHeaderFiller.fillHolder(holder as MenuHeaderViewHolder, item)
        } else if (item is MenuSportItem) {
            menuSportRowFiller.fillHolder(holder as MenuSportRowHolder, item)
        }
    }

    // View type 1 is a section header, 2 a sport row, anything else a delimiter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 1) {
            val view: View = layoutInflater.inflate(R.layout.section_header, parent, false)
            holder = MenuHeaderViewHolder(view)
        } else if (viewType == 2) {
            val view = layoutInflater.inflate(R.layout.change_sport_list_item, parent, false)
            holder = MenuSportRowHolder(view)
        } else {
            // Delimiters have no layout file; a bare View is built from the stored context, and
            // how it looks is left to the delimiter filler.
            val view = View(context)
            holder = MenuDelimiterViewHolder(view)
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewTypeId
    }
}
