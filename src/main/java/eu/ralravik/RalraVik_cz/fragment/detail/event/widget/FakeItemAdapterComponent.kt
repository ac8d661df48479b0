/*
 * Supplies a hidden list row for adapters to register. Its view holder wraps a gone, zero-sized
 * View built through a replaceable factory, and its filler binds nothing.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameStaticLayout
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat

object FakeItemAdapterComponent :
    AdapterComponent<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder> {
    /**
     * Int.MAX_VALUE is the view type, so any other component registered under the same number
     * would clash with this one.
     */
    const val FAKE_ITEM_VIEW_TYPE = Int.MAX_VALUE
    val FAKE_ITEM = AdapterItem(FAKE_ITEM_VIEW_TYPE, AdapterItem.EMPTY_MODEL)
    /**
     * This is an internal var, so code in the same module can replace how the row's View is built;
     * it defaults to the View(Context) constructor.
     */
    internal var viewFactory: (Context) -> View = ::View

    override val filler: RecyclerViewFiller<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder> =
        object : RecyclerViewFiller<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder> {
            override fun fill(model: AdapterItem.EMPTY_MODEL, viewHolder: RecyclerView.ViewHolder) =
                Unit
        }
    override val viewHolderFactory: (ViewGroup) -> RecyclerView.ViewHolder =
        { parent ->
            viewFactory(parent.context).apply {
                // Zero width and height plus GONE keep the row from taking space or showing.
                layoutParams = ViewGroup.LayoutParams(0, 0)
                visibility = View.GONE
            }.let {
                ViewHolderCompat(it, it)
            }
        }
    override val diffCallback: DiffUtil.ItemCallback<AdapterItem.EMPTY_MODEL> =
        DiffUtilSameStaticLayout()
    override val onClickListener: ((Any) -> Unit)? = null
}
