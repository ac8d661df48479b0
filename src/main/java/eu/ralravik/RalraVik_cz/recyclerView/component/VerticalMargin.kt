/*
 * Supplies a recycler adapter component that inserts a transparent, full-width spacer whose height
 * comes from the constructor margin. The holder factory builds the view through the injected
 * factories. Filler and diff callback are shared static-layout helpers, so items carry only the
 * empty model.
 */
package eu.ralravik.RalraVik_cz.recyclerView.component

import android.content.Context
import android.R
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.core.ui.extensions.dpToPx
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameStaticLayout
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerEmpty
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat

/**
 * Prints empty view which's height (in dip) is specified by property margin from constructor.
 */
class VerticalMargin(
    private val margin: Int,
    private val viewFactory: (Context) -> View = { View(it) },
    private val layoutParamsFactory: (Int, Int) -> AbsListView.LayoutParams = { w, h -> AbsListView.LayoutParams(w, h) }
) : AdapterComponent<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder> {

    override val onClickListener: ((AdapterItem.EMPTY_MODEL) -> Unit)? = null

    override val viewHolderFactory: (ViewGroup) -> RecyclerView.ViewHolder = {
        viewFactory(it.context).apply {
            // R here is android.R, so this is the platform transparent colour, not an app
            // resource.
            setBackgroundResource(R.color.transparent)
            // margin is converted by dpToPx at each holder creation; for example, margin 8 gives a
            // height of 8.dpToPx pixels.
            layoutParams = layoutParamsFactory(ViewGroup.LayoutParams.MATCH_PARENT, margin.dpToPx)
        }.run { ViewHolderCompat(this, this) }
    }

    override val filler: RecyclerViewFiller<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder> =
        ViewFillerEmpty<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder>()

    override val diffCallback: DiffUtil.ItemCallback<AdapterItem.EMPTY_MODEL> =
        DiffUtilSameStaticLayout<AdapterItem.EMPTY_MODEL>()
}
