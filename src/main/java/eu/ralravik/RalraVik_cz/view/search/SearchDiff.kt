/*
 * Compares search items for list diffing: two items of the same runtime class count as the same
 * item, and equals decides whether their content is unchanged.
 */
package eu.ralravik.RalraVik_cz.view.search

import androidx.recyclerview.widget.DiffUtil
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem

class SearchDiff : DiffUtil.ItemCallback<SearchItem>() {
    override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        return oldItem::class == newItem::class
    }

    override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean = oldItem == newItem
}
