package eu.ralravik.core.ui.recyclerView

import androidx.recyclerview.widget.DiffUtil

/**
 * For rows whose layout shows no model data: any two items of the viewType are the same item
 * with the same contents, so they are never rebound.
 */
class DiffUtilSameStaticLayout<M : Any> : DiffUtil.ItemCallback<M>() {
    override fun areItemsTheSame(oldItem: M, newItem: M): Boolean = true

    override fun areContentsTheSame(oldItem: M, newItem: M): Boolean = true
}
