/*
 * Treats any two models as the same item, so only equals decides whether DiffUtil reports a
 * change.
 */
package eu.ralravik.core.ui.recyclerView

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class DiffUtilSameItem<M : Any> : DiffUtil.ItemCallback<M>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: M, newItem: M): Boolean = oldItem == newItem
    
    override fun areItemsTheSame(oldItem: M, newItem: M): Boolean = true
}
