/*
 * Wraps any holder object in a RecyclerView.ViewHolder, so that adapters can recycle it while
 * fillers reach the wrapped object through holder.
 */
package eu.ralravik.core.ui.recyclerView.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller

class ViewHolderCompat<out HOLDER>(
    view: View,
    val holder: HOLDER
) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * Turns a lambda into a RecyclerViewFiller. The lambda receives the whole
         * ViewHolderCompat, so it can use itemView as well as holder.
         */
        fun <M, BINDING> createSimpleFiller(
            block: (M, ViewHolderCompat<BINDING>) -> Unit
        ): RecyclerViewFiller<M, ViewHolderCompat<BINDING>> {
            return object : RecyclerViewFiller<M, ViewHolderCompat<BINDING>> {
                override fun fill(model: M, viewHolder: ViewHolderCompat<BINDING>) {
                    block(model, viewHolder)
                }
            }
        }
    }
}
