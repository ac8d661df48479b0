/*
 * Describes how a RecyclerView adapter shows a Header item: each view holder is inflated from
 * EventDetailHeaderBigBinding, and the filler writes the model's title into the binding's header
 * view. No click listener is supplied, and item comparison is handed to DiffUtilSameItem.
 */
package eu.ralravik.RalraVik_cz.recyclerView.component

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import eu.ralravik.RalraVik_cz.databinding.EventDetailHeaderBigBinding
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat

class DetailHeader : AdapterComponent<Header, ViewHolderCompat<EventDetailHeaderBigBinding>> {
    override val onClickListener: ((Header) -> Unit)? = null
    /**
     * Binding only sets the text, so a holder reused for another Header simply has its title
     * overwritten.
     */
    override val filler: RecyclerViewFiller<Header, ViewHolderCompat<EventDetailHeaderBigBinding>> =
        ViewHolderCompat.createSimpleFiller { m: Header, vh: ViewHolderCompat<EventDetailHeaderBigBinding> ->
            vh.holder.header.text = m.title
        }
    override val viewHolderFactory: (ViewGroup) -> ViewHolderCompat<EventDetailHeaderBigBinding> =
        ViewHolderFactoryBindCompat(EventDetailHeaderBigBinding::inflate)
    override val diffCallback: DiffUtil.ItemCallback<Header> = DiffUtilSameItem()
}
