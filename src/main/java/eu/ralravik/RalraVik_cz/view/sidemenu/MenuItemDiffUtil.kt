/*
 * Tells DiffUtil when menu rows match. The delimiter matches only itself, headers match by title,
 * and sport rows match by sportId. Contents are then compared with equals.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import androidx.recyclerview.widget.DiffUtil

internal class MenuItemDiffUtil : DiffUtil.ItemCallback<MenuItem>() {

    override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
        // The when is exhaustive over the sealed class, so a new MenuItem subtype cannot compile
        // without its own branch here.
        return when (oldItem) {
            MenuDelimiterItem -> newItem === oldItem
            is MenuHeaderItem -> {
                newItem is MenuHeaderItem && oldItem.title == newItem.title
            }
            is MenuSportItem -> {
                newItem is MenuSportItem && oldItem.sportId == newItem.sportId
            }
        }
    }

    /**
     * For a header, a change in isPopular alone keeps the same row identity but fails this check,
     * so DiffUtil rebinds that row.
     */
    override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean = oldItem == newItem

}
