/*
 * Bundles for one row type the holder factory, the filler binding a model to a holder, the diff
 * callback and an optional click handler.
 */
package eu.ralravik.core.ui.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Everything Adapter.Builder.addComponent needs for one viewType.
 */
interface AdapterComponent<M : Any, VH : RecyclerView.ViewHolder> {
    val filler: RecyclerViewFiller<M, VH>
    val viewHolderFactory: (ViewGroup) -> VH
    val diffCallback: DiffUtil.ItemCallback<M>
    val onClickListener: ((M) -> Unit)?
}
