/*
 * Lets DiffUtil match lineup player rows by the ids of their home and away players.
 */
package eu.ralravik.RalraVik_cz.recyclerView.diffUtil.lineup

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.multiplatform.ui.detail.lineup.playerRow.PlayerRowModel

class DiffUtilLineupsPlayerRow: DiffUtil.ItemCallback<PlayerRowModel>() {
    override fun areItemsTheSame(oldItem: PlayerRowModel, newItem: PlayerRowModel): Boolean {
        // A null side matches only a null side, since both safe calls then yield null.
        return oldItem.home?.id == newItem.home?.id &&
            oldItem.away?.id == newItem.away?.id
    }

    override fun areContentsTheSame(oldItem: PlayerRowModel, newItem: PlayerRowModel): Boolean {
        return true
    }
}
