/*
 * Describes a list row that only shows the loading layout. It has no click handler and binds
 * nothing from its model. It inflates ViewLoadingBinding through ViewHolderFactoryBindCompat and
 * compares items with DiffUtilSameStaticLayout.
 */
package eu.ralravik.core.ui.recyclerView.adapterComponents

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.core.ui.databinding.ViewLoadingBinding
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameStaticLayout
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerEmpty
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat

object LoadingComponent : AdapterComponent<AdapterItem.EMPTY_MODEL, ViewHolderCompat<ViewLoadingBinding>> {
    override val onClickListener: ((AdapterItem.EMPTY_MODEL) -> Unit)? = null
    /**
     * The filler is a no-op because the row's content is static, so rebinding a recycled row
     * changes nothing.
     */
    override val filler: RecyclerViewFiller<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder> =
        ViewFillerEmpty<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder>()
    /**
     * With the default arguments the view is not attached to the parent and no extra layout is
     * inflated. isEmptyView stays false, so the row's height is not forced to fill the list.
     */
    override val viewHolderFactory: (ViewGroup) -> ViewHolderCompat<ViewLoadingBinding> =
        ViewHolderFactoryBindCompat(ViewLoadingBinding::inflate)
    override val diffCallback: DiffUtil.ItemCallback<AdapterItem.EMPTY_MODEL> =
        DiffUtilSameStaticLayout()
}
